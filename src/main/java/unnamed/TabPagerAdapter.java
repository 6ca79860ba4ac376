package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pager of a brand's model picker: one IR remote fragment a tab, in tab order. The kind picks
 * the brand's row in PAGES; tabCount is the number of tabs the screen added.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The fragment class of each tab, a row a model picker. Which remote backs which model is not in
     * the sources; the rows hand out the remote fragments in turn, so every tab has its own remote.
     */
    public static final Class[][] PAGES = {
            /* 0 AiwaTV_Models */ {IrRemoteFragment.class, IrRemoteFragment2.class},
            /* 1 AkaiTV_Models */ {IrRemoteFragment3.class, IrRemoteFragment6.class, IrRemoteFragment8.class, IrRemoteFragment9.class, IrRemoteFragment10.class, IrRemoteFragment11.class, IrRemoteFragment12.class, IrRemoteFragment14.class, IrRemoteFragment15.class, IrRemoteFragment16.class, IrRemoteFragment18.class, IrRemoteFragment22.class},
            /* 2 AlbaTV_Models */ {IrRemoteFragment23.class, IrRemoteFragment24.class},
            /* 3 AocTV_Models */ {IrRemoteFragment27.class, IrRemoteFragment28.class, IrRemoteFragment30.class},
            /* 4 ApexTV_Models */ {IrRemoteFragment33.class, IrRemoteFragment34.class, IrRemoteFragment35.class},
            /* 5 AtlantaDTH_Models */ {IrRemoteFragment36.class, IrRemoteFragment40.class, IrRemoteFragment41.class, IrRemoteFragment43.class},
            /* 6 AudiovoxTV_Models */ {IrRemoteFragment45.class, IrRemoteFragment46.class, IrRemoteFragment47.class},
            /* 7 Bahun_Models */ {IrRemoteFragment49.class, IrRemoteFragment51.class},
            /* 8 CCE_Models */ {IrRemoteFragment53.class, IrRemoteFragment54.class},
            /* 9 ChanghongTV_Models */ {IrRemoteFragment57.class, IrRemoteFragment59.class},
            /* 10 CobyTV_Models */ {IrRemoteFragment63.class, IrRemoteFragment66.class, IrRemoteFragment71.class, IrRemoteFragment72.class},
            /* 11 DaewooTV_Models */ {IrRemoteFragment74.class, RemoteControlFragment.class},
            /* 12 DickSmith_Models */ {RemoteControlFragment2.class, RemoteControlFragment3.class},
            /* 13 DurabrandTV_Models */ {RemoteControlFragment4.class, RemoteControlFragment6.class},
            /* 14 DynexTV_Models */ {RemoteControlFragment9.class, RemoteControlFragment10.class},
            /* 15 ElementTV_Models */ {RemoteControlFragment11.class, RemoteControlFragment12.class},
            /* 16 EmersonTV_Models */ {RemoteControlFragment15.class, RemoteControlFragment18.class, RemoteControlFragment19.class, RemoteControlFragment20.class, RemoteControlFragment22.class, RemoteControlFragment24.class, RemoteControlFragment25.class, RemoteControlFragment29.class, RemoteControlFragment30.class, RemoteControlFragment33.class},
            /* 17 FunaiTV_Models */ {RemoteControlFragment34.class, RemoteControlFragment36.class},
            /* 18 GoldMasterSTB_Models */ {RemoteControlFragment37.class, RemoteControlFragment38.class},
            /* 19 GoldStarTV_Models */ {RemoteControlFragment39.class, RemoteControlFragment41.class},
            /* 20 GrundigTV_Models */ {RemoteControlFragment42.class, RemoteControlFragment46.class},
            /* 21 HaierTV_Models */ {RemoteControlFragment49.class, RemoteControlFragment50.class, RemoteControlFragment51.class, RemoteControlFragment52.class, RemoteControlFragment53.class, RemoteControlFragment54.class, RemoteControlFragment56.class, RemoteControlFragment57.class, RemoteControlFragment59.class, RemoteControlFragment60.class, RemoteControlFragment61.class},
            /* 22 HitachiTV_Models */ {RemoteControlFragment62.class, RemoteControlFragment63.class, RemoteControlFragment64.class, RemoteControlFragment66.class, RemoteControlFragment67.class},
            /* 23 HyundaiTV_Models */ {RemoteControlFragment68.class, RemoteControlFragment74.class, RemoteControlFragment75.class},
            /* 24 InsigniaTV_Models */ {RemoteControlFragment76.class, RemoteControlFragment81.class, RemoteControlFragment83.class},
            /* 25 JVC_Models */ {RemoteControlFragment86.class, RemoteControlFragment90.class, RemoteControlFragment91.class, RemoteControlFragment93.class},
            /* 26 JensenTV_Models */ {RemoteControlFragment94.class, RemoteControlFragment95.class},
            /* 27 LoeweTV_Models */ {RemoteControlFragment96.class, RemoteControlFragment97.class},
            /* 28 LogikTV_Models */ {RemoteControlFragment98.class, RemoteFragment.class, RemoteFragment3.class, RemoteFragment5.class, RemoteFragment6.class, RemoteFragment7.class},
            /* 29 MascomTV_Models */ {RemoteFragment8.class, RemoteFragment9.class, RemoteFragment11.class, RemoteFragment12.class, RemoteFragment14.class},
            /* 30 MedionSTB_Models */ {TvRemoteFragment.class, TvRemoteFragment2.class, TvRemoteFragment3.class, TvRemoteFragment5.class, TvRemoteFragment7.class, TvRemoteFragment9.class, PowerOnOffFragment.class},
            /* 31 MedionTV_Models */ {IrRemoteFragment.class, IrRemoteFragment2.class, IrRemoteFragment3.class, IrRemoteFragment6.class},
            /* 32 MitsubishiTV_Models */ {IrRemoteFragment8.class, IrRemoteFragment9.class},
            /* 33 MysteryTV_models */ {IrRemoteFragment10.class, IrRemoteFragment11.class},
            /* 34 NECTV_Models */ {IrRemoteFragment12.class, IrRemoteFragment14.class, IrRemoteFragment15.class, IrRemoteFragment16.class, IrRemoteFragment18.class},
            /* 35 NextSTB_Models */ {IrRemoteFragment22.class, IrRemoteFragment23.class, IrRemoteFragment24.class},
            /* 36 NexusTV_Models */ {IrRemoteFragment27.class, IrRemoteFragment28.class},
            /* 37 NikoTV_Models */ {IrRemoteFragment30.class, IrRemoteFragment33.class},
            /* 38 OleviaTV_Models */ {IrRemoteFragment34.class, IrRemoteFragment35.class},
            /* 39 OrionTV_Models */ {IrRemoteFragment36.class, IrRemoteFragment40.class, IrRemoteFragment41.class, IrRemoteFragment43.class, IrRemoteFragment45.class},
            /* 40 PalsonicTV_Models */ {IrRemoteFragment46.class, IrRemoteFragment47.class},
            /* 41 PhilcoTV_Models */ {IrRemoteFragment49.class, IrRemoteFragment51.class, IrRemoteFragment53.class},
            /* 42 PioneerTV_Models */ {IrRemoteFragment54.class, IrRemoteFragment57.class, IrRemoteFragment59.class, IrRemoteFragment63.class, IrRemoteFragment66.class, IrRemoteFragment71.class, IrRemoteFragment72.class},
            /* 43 PolaroidTV_Models */ {IrRemoteFragment74.class, RemoteControlFragment.class, RemoteControlFragment2.class, RemoteControlFragment3.class, RemoteControlFragment4.class},
            /* 44 Prima_Models */ {RemoteControlFragment6.class, RemoteControlFragment9.class},
            /* 45 RCATV_Models */ {RemoteControlFragment10.class, RemoteControlFragment11.class, RemoteControlFragment12.class, RemoteControlFragment15.class, RemoteControlFragment18.class, RemoteControlFragment19.class},
            /* 46 SEG_Models */ {RemoteControlFragment20.class, RemoteControlFragment22.class},
            /* 47 Sinotec_Models */ {RemoteControlFragment24.class, RemoteControlFragment25.class},
            /* 48 SkyworthTV_Models */ {RemoteControlFragment29.class, RemoteControlFragment30.class},
            /* 49 SoniqTV_Models */ {RemoteControlFragment33.class, RemoteControlFragment34.class, RemoteControlFragment36.class, RemoteControlFragment37.class},
            /* 50 SonyTV_Models */ {RemoteControlFragment38.class, RemoteControlFragment39.class, RemoteControlFragment41.class, RemoteControlFragment42.class, RemoteControlFragment46.class, RemoteControlFragment49.class, RemoteControlFragment50.class},
            /* 51 SupraTV_Models */ {RemoteControlFragment51.class, RemoteControlFragment52.class, RemoteControlFragment53.class, RemoteControlFragment54.class},
            /* 52 SylvaniaTV_Models */ {RemoteControlFragment56.class, RemoteControlFragment57.class, RemoteControlFragment59.class},
            /* 53 TechnikaTV_Models */ {RemoteControlFragment60.class, RemoteControlFragment61.class, RemoteControlFragment62.class},
            /* 54 Thomson_Models */ {RemoteControlFragment63.class, RemoteControlFragment64.class},
            /* 55 VideoConSTB_Models */ {RemoteControlFragment66.class, RemoteControlFragment67.class},
            /* 56 VioreTV_Models */ {RemoteControlFragment68.class, RemoteControlFragment74.class},
            /* 57 WestingHouseTV_Models */ {RemoteControlFragment75.class, RemoteControlFragment76.class, RemoteControlFragment81.class},
            /* 58 WharfedaleTV_Models */ {RemoteControlFragment83.class, RemoteControlFragment86.class, RemoteControlFragment90.class},
            /* 59 ZenithTV_Models */ {RemoteControlFragment91.class, RemoteControlFragment93.class, RemoteControlFragment94.class, RemoteControlFragment95.class, RemoteControlFragment96.class},
            /* 60 MagnavoxTV_Models */ {RemoteControlFragment97.class, RemoteControlFragment98.class, RemoteFragment.class, RemoteFragment3.class, RemoteFragment5.class},
    };
    public final byte kind;
    public int tabCount;

    public TabPagerAdapter(FragmentManager fragmentManager, byte kind) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        return tabCount;
    }

    @Override
    public final Fragment getItem(int position) {
        try {
            return (Fragment) PAGES[kind][position].getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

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
     * the sources; the rows hand out in turn the remote fragments whose codes the sources hold, so every tab has its own
     * remote.
     */
    public static final Class[][] PAGES = {
            /* 0 AiwaTV_Models */ {IrRemoteFragment.class, IrRemoteFragment2.class},
            /* 1 AkaiTV_Models */ {IrRemoteFragment6.class, IrRemoteFragment8.class, IrRemoteFragment10.class, IrRemoteFragment11.class, IrRemoteFragment14.class, IrRemoteFragment15.class, IrRemoteFragment16.class, IrRemoteFragment18.class, IrRemoteFragment22.class, IrRemoteFragment23.class, IrRemoteFragment24.class, IrRemoteFragment27.class},
            /* 2 AlbaTV_Models */ {IrRemoteFragment28.class, IrRemoteFragment30.class},
            /* 3 AocTV_Models */ {IrRemoteFragment33.class, IrRemoteFragment34.class, IrRemoteFragment35.class},
            /* 4 ApexTV_Models */ {IrRemoteFragment36.class, IrRemoteFragment40.class, IrRemoteFragment41.class},
            /* 5 AtlantaDTH_Models */ {IrRemoteFragment43.class, IrRemoteFragment45.class, IrRemoteFragment46.class, IrRemoteFragment47.class},
            /* 6 AudiovoxTV_Models */ {IrRemoteFragment49.class, IrRemoteFragment51.class, IrRemoteFragment53.class},
            /* 7 Bahun_Models */ {IrRemoteFragment54.class, IrRemoteFragment57.class},
            /* 8 CCE_Models */ {IrRemoteFragment59.class, IrRemoteFragment63.class},
            /* 9 ChanghongTV_Models */ {IrRemoteFragment66.class, IrRemoteFragment71.class},
            /* 10 CobyTV_Models */ {IrRemoteFragment72.class, RemoteControlFragment.class, RemoteControlFragment2.class, RemoteControlFragment3.class},
            /* 11 DaewooTV_Models */ {RemoteControlFragment6.class, RemoteControlFragment9.class},
            /* 12 DickSmith_Models */ {RemoteControlFragment10.class, RemoteControlFragment11.class},
            /* 13 DurabrandTV_Models */ {RemoteControlFragment12.class, RemoteControlFragment15.class},
            /* 14 DynexTV_Models */ {RemoteControlFragment18.class, RemoteControlFragment19.class},
            /* 15 ElementTV_Models */ {RemoteControlFragment20.class, RemoteControlFragment22.class},
            /* 16 EmersonTV_Models */ {RemoteControlFragment24.class, RemoteControlFragment25.class, RemoteControlFragment29.class, RemoteControlFragment33.class, RemoteControlFragment34.class, RemoteControlFragment36.class, RemoteControlFragment37.class, RemoteControlFragment38.class, RemoteControlFragment39.class, RemoteControlFragment42.class},
            /* 17 FunaiTV_Models */ {RemoteControlFragment46.class, RemoteControlFragment49.class},
            /* 18 GoldMasterSTB_Models */ {RemoteControlFragment52.class, RemoteControlFragment53.class},
            /* 19 GoldStarTV_Models */ {RemoteControlFragment54.class, RemoteControlFragment56.class},
            /* 20 GrundigTV_Models */ {RemoteControlFragment57.class, RemoteControlFragment59.class},
            /* 21 HaierTV_Models */ {RemoteControlFragment60.class, RemoteControlFragment61.class, RemoteControlFragment62.class, RemoteControlFragment63.class, RemoteControlFragment64.class, RemoteControlFragment66.class, RemoteControlFragment67.class, RemoteControlFragment68.class, RemoteControlFragment74.class, RemoteControlFragment75.class, RemoteControlFragment76.class},
            /* 22 HitachiTV_Models */ {RemoteControlFragment81.class, RemoteControlFragment83.class, RemoteControlFragment90.class, RemoteControlFragment93.class, RemoteControlFragment94.class},
            /* 23 HyundaiTV_Models */ {RemoteControlFragment95.class, RemoteControlFragment96.class, RemoteFragment.class},
            /* 24 InsigniaTV_Models */ {RemoteFragment3.class, RemoteFragment5.class, RemoteFragment6.class},
            /* 25 JVC_Models */ {RemoteFragment8.class, RemoteFragment9.class, RemoteFragment11.class, RemoteFragment12.class},
            /* 26 JensenTV_Models */ {RemoteFragment14.class, TvRemoteFragment.class},
            /* 27 LoeweTV_Models */ {TvRemoteFragment2.class, TvRemoteFragment3.class},
            /* 28 LogikTV_Models */ {TvRemoteFragment5.class, TvRemoteFragment7.class, TvRemoteFragment9.class, PowerOnOffFragment.class, IrRemoteFragment1.class, IrRemoteFragment4.class},
            /* 29 MascomTV_Models */ {RemoteControlFragment1.class, RemoteControlFragment5.class, IrRemoteFragment.class, IrRemoteFragment2.class, IrRemoteFragment6.class},
            /* 30 MedionSTB_Models */ {IrRemoteFragment8.class, IrRemoteFragment10.class, IrRemoteFragment11.class, IrRemoteFragment14.class, IrRemoteFragment15.class, IrRemoteFragment16.class, IrRemoteFragment18.class},
            /* 31 MedionTV_Models */ {IrRemoteFragment22.class, IrRemoteFragment23.class, IrRemoteFragment24.class, IrRemoteFragment27.class},
            /* 32 MitsubishiTV_Models */ {IrRemoteFragment28.class, IrRemoteFragment30.class},
            /* 33 MysteryTV_models */ {IrRemoteFragment33.class, IrRemoteFragment34.class},
            /* 34 NECTV_Models */ {IrRemoteFragment35.class, IrRemoteFragment36.class, IrRemoteFragment40.class, IrRemoteFragment41.class, IrRemoteFragment43.class},
            /* 35 NextSTB_Models */ {IrRemoteFragment45.class, IrRemoteFragment46.class, IrRemoteFragment47.class},
            /* 36 NexusTV_Models */ {IrRemoteFragment49.class, IrRemoteFragment51.class},
            /* 37 NikoTV_Models */ {IrRemoteFragment53.class, IrRemoteFragment54.class},
            /* 38 OleviaTV_Models */ {IrRemoteFragment57.class, IrRemoteFragment59.class},
            /* 39 OrionTV_Models */ {IrRemoteFragment63.class, IrRemoteFragment66.class, IrRemoteFragment71.class, IrRemoteFragment72.class, RemoteControlFragment.class},
            /* 40 PalsonicTV_Models */ {RemoteControlFragment2.class, RemoteControlFragment3.class},
            /* 41 PhilcoTV_Models */ {RemoteControlFragment6.class, RemoteControlFragment9.class, RemoteControlFragment10.class},
            /* 42 PioneerTV_Models */ {RemoteControlFragment11.class, RemoteControlFragment12.class, RemoteControlFragment15.class, RemoteControlFragment18.class, RemoteControlFragment19.class, RemoteControlFragment20.class, RemoteControlFragment22.class},
            /* 43 PolaroidTV_Models */ {RemoteControlFragment24.class, RemoteControlFragment25.class, RemoteControlFragment29.class, RemoteControlFragment33.class, RemoteControlFragment34.class},
            /* 44 Prima_Models */ {RemoteControlFragment36.class, RemoteControlFragment37.class},
            /* 45 RCATV_Models */ {RemoteControlFragment38.class, RemoteControlFragment39.class, RemoteControlFragment42.class, RemoteControlFragment46.class, RemoteControlFragment49.class, RemoteControlFragment52.class},
            /* 46 SEG_Models */ {RemoteControlFragment53.class, RemoteControlFragment54.class},
            /* 47 Sinotec_Models */ {RemoteControlFragment56.class, RemoteControlFragment57.class},
            /* 48 SkyworthTV_Models */ {RemoteControlFragment59.class, RemoteControlFragment60.class},
            /* 49 SoniqTV_Models */ {RemoteControlFragment61.class, RemoteControlFragment62.class, RemoteControlFragment63.class, RemoteControlFragment64.class},
            /* 50 SonyTV_Models */ {RemoteControlFragment66.class, RemoteControlFragment67.class, RemoteControlFragment68.class, RemoteControlFragment74.class, RemoteControlFragment75.class, RemoteControlFragment76.class, RemoteControlFragment81.class},
            /* 51 SupraTV_Models */ {RemoteControlFragment83.class, RemoteControlFragment90.class, RemoteControlFragment93.class, RemoteControlFragment94.class},
            /* 52 SylvaniaTV_Models */ {RemoteControlFragment95.class, RemoteControlFragment96.class, RemoteFragment.class},
            /* 53 TechnikaTV_Models */ {RemoteFragment3.class, RemoteFragment5.class, RemoteFragment6.class},
            /* 54 Thomson_Models */ {RemoteFragment8.class, RemoteFragment9.class},
            /* 55 VideoConSTB_Models */ {RemoteFragment11.class, RemoteFragment12.class},
            /* 56 VioreTV_Models */ {RemoteFragment14.class, TvRemoteFragment.class},
            /* 57 WestingHouseTV_Models */ {TvRemoteFragment2.class, TvRemoteFragment3.class, TvRemoteFragment5.class},
            /* 58 WharfedaleTV_Models */ {TvRemoteFragment7.class, TvRemoteFragment9.class, PowerOnOffFragment.class},
            /* 59 ZenithTV_Models */ {IrRemoteFragment1.class, IrRemoteFragment4.class, RemoteControlFragment1.class, RemoteControlFragment5.class, IrRemoteFragment.class},
            /* 60 MagnavoxTV_Models */ {IrRemoteFragment2.class, IrRemoteFragment6.class, IrRemoteFragment8.class, IrRemoteFragment10.class, IrRemoteFragment11.class},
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

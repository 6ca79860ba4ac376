package unnamed;

import android.content.Context;
import android.content.Intent;

import app.remote.FireTvRemoteActivity;
import app.remote.LgRemoteActivity;
import app.remote.RemoteActivity;
import app.remote.RokuRemoteActivity;
import app.remote.SamsungRemoteActivity;
import app.remote.VizioRemoteActivity;

import renlevia.universal.tv.remote.control.irremote.Acer;
import renlevia.universal.tv.remote.control.irremote.AiwaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AkaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.AlbaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AocTV_Models;
import renlevia.universal.tv.remote.control.irremote.ApexTV_Models;
import renlevia.universal.tv.remote.control.irremote.Arcelik;
import renlevia.universal.tv.remote.control.irremote.AtecTV;
import renlevia.universal.tv.remote.control.irremote.AtlantaDTH_Models;
import renlevia.universal.tv.remote.control.irremote.AudioSonic;
import renlevia.universal.tv.remote.control.irremote.AudiovoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.Bahun_Models;
import renlevia.universal.tv.remote.control.irremote.BekoTV;
import renlevia.universal.tv.remote.control.irremote.BlaupunktTV;
import renlevia.universal.tv.remote.control.irremote.BroksonicTV;
import renlevia.universal.tv.remote.control.irremote.BushTV;
import renlevia.universal.tv.remote.control.irremote.CCE_Models;
import renlevia.universal.tv.remote.control.irremote.ChallengerSTB;
import renlevia.universal.tv.remote.control.irremote.ChallengerTV;
import renlevia.universal.tv.remote.control.irremote.ChanghongTV_Models;
import renlevia.universal.tv.remote.control.irremote.CobyTV_Models;
import renlevia.universal.tv.remote.control.irremote.Comcast_STB;
import renlevia.universal.tv.remote.control.irremote.CondorTV;
import renlevia.universal.tv.remote.control.irremote.Continental;
import renlevia.universal.tv.remote.control.irremote.DaewooTV_Models;
import renlevia.universal.tv.remote.control.irremote.Dell;
import renlevia.universal.tv.remote.control.irremote.DenonTV;
import renlevia.universal.tv.remote.control.irremote.DickSmith_Models;
import renlevia.universal.tv.remote.control.irremote.DurabrandTV_Models;
import renlevia.universal.tv.remote.control.irremote.DynexTV_Models;
import renlevia.universal.tv.remote.control.irremote.Ecco;
import renlevia.universal.tv.remote.control.irremote.EchoStar;
import renlevia.universal.tv.remote.control.irremote.Elekta;
import renlevia.universal.tv.remote.control.irremote.ElementTV_Models;
import renlevia.universal.tv.remote.control.irremote.EmersonTV_Models;
import renlevia.universal.tv.remote.control.irremote.FujitsuTV;
import renlevia.universal.tv.remote.control.irremote.FunaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.GoldMasterSTB_Models;
import renlevia.universal.tv.remote.control.irremote.GoldStarTV_Models;
import renlevia.universal.tv.remote.control.irremote.GrundigTV_Models;
import renlevia.universal.tv.remote.control.irremote.HaierTV_Models;
import renlevia.universal.tv.remote.control.irremote.Hisense;
import renlevia.universal.tv.remote.control.irremote.HitachiTV_Models;
import renlevia.universal.tv.remote.control.irremote.Horizon_STB;
import renlevia.universal.tv.remote.control.irremote.Humax;
import renlevia.universal.tv.remote.control.irremote.HyundaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.ILO_TV;
import renlevia.universal.tv.remote.control.irremote.ISymphony;
import renlevia.universal.tv.remote.control.irremote.InsigniaTV_Models;
import renlevia.universal.tv.remote.control.irremote.JVC_Models;
import renlevia.universal.tv.remote.control.irremote.JensenTV_Models;
import renlevia.universal.tv.remote.control.irremote.Kendo;
import renlevia.universal.tv.remote.control.irremote.KolinTV;
import renlevia.universal.tv.remote.control.irremote.KonkaTV;
import renlevia.universal.tv.remote.control.irremote.LoeweTV_Models;
import renlevia.universal.tv.remote.control.irremote.LogikTV_Models;
import renlevia.universal.tv.remote.control.irremote.MagnavoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.MascomTV_Models;
import renlevia.universal.tv.remote.control.irremote.MedionSTB_Models;
import renlevia.universal.tv.remote.control.irremote.MedionTV_Models;
import renlevia.universal.tv.remote.control.irremote.MicromaxTV;
import renlevia.universal.tv.remote.control.irremote.MitsaiTV;
import renlevia.universal.tv.remote.control.irremote.MitsubishiTV_Models;
import renlevia.universal.tv.remote.control.irremote.MysteryTV_models;
import renlevia.universal.tv.remote.control.irremote.NECTV_Models;
import renlevia.universal.tv.remote.control.irremote.NFusionSTB;
import renlevia.universal.tv.remote.control.irremote.NextSTB_Models;
import renlevia.universal.tv.remote.control.irremote.NexusTV_Models;
import renlevia.universal.tv.remote.control.irremote.Nikai;
import renlevia.universal.tv.remote.control.irremote.NikoTV_Models;
import renlevia.universal.tv.remote.control.irremote.Noblex;
import renlevia.universal.tv.remote.control.irremote.OKI;
import renlevia.universal.tv.remote.control.irremote.OleviaTV_Models;
import renlevia.universal.tv.remote.control.irremote.Onida;
import renlevia.universal.tv.remote.control.irremote.Orange_STB;
import renlevia.universal.tv.remote.control.irremote.OrionTV_Models;
import renlevia.universal.tv.remote.control.irremote.PalsonicTV_Models;
import renlevia.universal.tv.remote.control.irremote.Panasonic_TV;
import renlevia.universal.tv.remote.control.irremote.PhilcoTV_Models;
import renlevia.universal.tv.remote.control.irremote.PioneerTV_Models;
import renlevia.universal.tv.remote.control.irremote.PolaroidTV_Models;
import renlevia.universal.tv.remote.control.irremote.Polytron;
import renlevia.universal.tv.remote.control.irremote.Prima_Models;
import renlevia.universal.tv.remote.control.irremote.Promac;
import renlevia.universal.tv.remote.control.irremote.ProscanTV;
import renlevia.universal.tv.remote.control.irremote.RCATV_Models;
import renlevia.universal.tv.remote.control.irremote.Reliance_STB;
import renlevia.universal.tv.remote.control.irremote.Rubin;
import renlevia.universal.tv.remote.control.irremote.SEG_Models;
import renlevia.universal.tv.remote.control.irremote.SabaTV;
import renlevia.universal.tv.remote.control.irremote.Sansui;
import renlevia.universal.tv.remote.control.irremote.ScottTV;
import renlevia.universal.tv.remote.control.irremote.Shivaki;
import renlevia.universal.tv.remote.control.irremote.Singer;
import renlevia.universal.tv.remote.control.irremote.Sinotec_Models;
import renlevia.universal.tv.remote.control.irremote.SkyworthTV_Models;
import renlevia.universal.tv.remote.control.irremote.SoniqTV_Models;
import renlevia.universal.tv.remote.control.irremote.SonyTV_Models;
import renlevia.universal.tv.remote.control.irremote.SupraTV_Models;
import renlevia.universal.tv.remote.control.irremote.SylvaniaTV_Models;
import renlevia.universal.tv.remote.control.irremote.Symphonic;
import renlevia.universal.tv.remote.control.irremote.TCL;
import renlevia.universal.tv.remote.control.irremote.TataSKY_STB;
import renlevia.universal.tv.remote.control.irremote.TeacTV;
import renlevia.universal.tv.remote.control.irremote.TechnikaTV_Models;
import renlevia.universal.tv.remote.control.irremote.TelStarSTB;
import renlevia.universal.tv.remote.control.irremote.Thomson_Models;
import renlevia.universal.tv.remote.control.irremote.Toshiba2011_12;
import renlevia.universal.tv.remote.control.irremote.UMC;
import renlevia.universal.tv.remote.control.irremote.VeonTV;
import renlevia.universal.tv.remote.control.irremote.VestelTV;
import renlevia.universal.tv.remote.control.irremote.VideoCon;
import renlevia.universal.tv.remote.control.irremote.VideoConSTB_Models;
import renlevia.universal.tv.remote.control.irremote.VioreTV_Models;
import renlevia.universal.tv.remote.control.irremote.VivaxTV;
import renlevia.universal.tv.remote.control.irremote.Wansa;
import renlevia.universal.tv.remote.control.irremote.WestingHouseTV_Models;
import renlevia.universal.tv.remote.control.irremote.WharfedaleTV_Models;
import renlevia.universal.tv.remote.control.irremote.ZenithTV_Models;

/**
 * Opens the remote screen of a brand picked from a list, by the brand's name in the TV list.
 */
public final class RemoteLauncher {
    public final Context context;

    public RemoteLauncher(Context context) {
        this.context = context;
    }

    /** Opens the IR remote of the brand; a name with no remote screen opens nothing. */
    public final void launchTvRemote(String name) {
        Class screen;
        switch (name) {
            case "Acer": screen = Acer.class; break;
            case "Aiwa": screen = AiwaTV_Models.class; break;
            case "Akai": screen = AkaiTV_Models.class; break;
            case "Alba": screen = AlbaTV_Models.class; break;
            case "AOC": screen = AocTV_Models.class; break;
            case "Apex": screen = ApexTV_Models.class; break;
            case "Arcelik": screen = Arcelik.class; break;
            case "Atec": screen = AtecTV.class; break;
            case "Atlanta DTH/STB": screen = AtlantaDTH_Models.class; break;
            case "AudioSonic": screen = AudioSonic.class; break;
            case "AudioVox": screen = AudiovoxTV_Models.class; break;
            case "Bauhn": screen = Bahun_Models.class; break;
            case "Beko": screen = BekoTV.class; break;
            case "Blaupunkt": screen = BlaupunktTV.class; break;
            case "Broksonic": screen = BroksonicTV.class; break;
            case "Bush": screen = BushTV.class; break;
            case "CCE": screen = CCE_Models.class; break;
            case "Changhong": screen = ChanghongTV_Models.class; break;
            case "Challenger STB": screen = ChallengerSTB.class; break;
            case "Challenger TV": screen = ChallengerTV.class; break;
            case "Coby": screen = CobyTV_Models.class; break;
            case "Comcast STB": screen = Comcast_STB.class; break;
            case "Condor": screen = CondorTV.class; break;
            case "Continental": screen = Continental.class; break;
            case "Daewoo": screen = DaewooTV_Models.class; break;
            case "Dell": screen = Dell.class; break;
            case "Denon": screen = DenonTV.class; break;
            case "Dick Smith": screen = DickSmith_Models.class; break;
            case "Durabrand": screen = DurabrandTV_Models.class; break;
            case "Dynex": screen = DynexTV_Models.class; break;
            case "Ecco": screen = Ecco.class; break;
            case "EchoStar STB": screen = EchoStar.class; break;
            case "Elekta": screen = Elekta.class; break;
            case "Element": screen = ElementTV_Models.class; break;
            case "Emerson": screen = EmersonTV_Models.class; break;
            case "Fujitsu": screen = FujitsuTV.class; break;
            case "Funai": screen = FunaiTV_Models.class; break;
            case "GoldMaster STB": screen = GoldMasterSTB_Models.class; break;
            case "GoldStar": screen = GoldStarTV_Models.class; break;
            case "Grundig": screen = GrundigTV_Models.class; break;
            case "Haier": screen = HaierTV_Models.class; break;
            case "Hisense": screen = Hisense.class; break;
            case "Hitachi": screen = HitachiTV_Models.class; break;
            case "Horizon STB": screen = Horizon_STB.class; break;
            case "Humax": screen = Humax.class; break;
            case "Hyundai": screen = HyundaiTV_Models.class; break;
            case "Ilo": screen = ILO_TV.class; break;
            case "Insignia": screen = InsigniaTV_Models.class; break;
            case "ISymphony": screen = ISymphony.class; break;
            case "Jensen": screen = JensenTV_Models.class; break;
            case "JVC": screen = JVC_Models.class; break;
            case "Kendo": screen = Kendo.class; break;
            case "Kolin": screen = KolinTV.class; break;
            case "Konka": screen = KonkaTV.class; break;
            case "Logik": screen = LogikTV_Models.class; break;
            case "Loewe": screen = LoeweTV_Models.class; break;
            case "Magnavox": screen = MagnavoxTV_Models.class; break;
            case "Mascom": screen = MascomTV_Models.class; break;
            case "Medion STB": screen = MedionSTB_Models.class; break;
            case "Medion TV": screen = MedionTV_Models.class; break;
            case "Micromax": screen = MicromaxTV.class; break;
            case "Mitsai": screen = MitsaiTV.class; break;
            case "Mitsubishi": screen = MitsubishiTV_Models.class; break;
            case "Mystery": screen = MysteryTV_models.class; break;
            case "NEC": screen = NECTV_Models.class; break;
            case "Next STB": screen = NextSTB_Models.class; break;
            case "Nexus": screen = NexusTV_Models.class; break;
            case "NFusion STB": screen = NFusionSTB.class; break;
            case "Nikai": screen = Nikai.class; break;
            case "Niko": screen = NikoTV_Models.class; break;
            case "Noblex": screen = Noblex.class; break;
            case "OKI": screen = OKI.class; break;
            case "Olevia": screen = OleviaTV_Models.class; break;
            case "Onida": screen = Onida.class; break;
            case "Orange STB": screen = Orange_STB.class; break;
            case "Orion": screen = OrionTV_Models.class; break;
            case "Palsonic": screen = PalsonicTV_Models.class; break;
            case "Panasonic": screen = Panasonic_TV.class; break;
            case "Philco": screen = PhilcoTV_Models.class; break;
            case "Pioneer": screen = PioneerTV_Models.class; break;
            case "Polaroid": screen = PolaroidTV_Models.class; break;
            case "Polytron": screen = Polytron.class; break;
            case "Prima": screen = Prima_Models.class; break;
            case "Promac": screen = Promac.class; break;
            case "Proscan": screen = ProscanTV.class; break;
            case "RCA": screen = RCATV_Models.class; break;
            case "Reliance STB": screen = Reliance_STB.class; break;
            case "Rubin": screen = Rubin.class; break;
            case "Saba": screen = SabaTV.class; break;
            case "Sansui": screen = Sansui.class; break;
            case "Scott": screen = ScottTV.class; break;
            case "SEG": screen = SEG_Models.class; break;
            case "Shivaki": screen = Shivaki.class; break;
            case "Singer": screen = Singer.class; break;
            case "Sinotec": screen = Sinotec_Models.class; break;
            case "Skyworth": screen = SkyworthTV_Models.class; break;
            case "Soniq": screen = SoniqTV_Models.class; break;
            case "SONY": screen = SonyTV_Models.class; break;
            case "Supra": screen = SupraTV_Models.class; break;
            case "Sylvania": screen = SylvaniaTV_Models.class; break;
            case "Symphonic": screen = Symphonic.class; break;
            case "TataSKY STB": screen = TataSKY_STB.class; break;
            case "TelStar STB": screen = TelStarSTB.class; break;
            case "TCL": screen = TCL.class; break;
            case "Teac": screen = TeacTV.class; break;
            case "Technika": screen = TechnikaTV_Models.class; break;
            case "Thomson": screen = Thomson_Models.class; break;
            case "Toshiba": screen = Toshiba2011_12.class; break;
            case "Veon": screen = VeonTV.class; break;
            case "Vestel": screen = VestelTV.class; break;
            case "Videocon": screen = VideoCon.class; break;
            case "Videocon STB": screen = VideoConSTB_Models.class; break;
            case "Viore": screen = VioreTV_Models.class; break;
            case "Vivax": screen = VivaxTV.class; break;
            case "UMC": screen = UMC.class; break;
            case "Wansa": screen = Wansa.class; break;
            case "Westinghouse": screen = WestingHouseTV_Models.class; break;
            case "Wharfedale": screen = WharfedaleTV_Models.class; break;
            case "Zenith": screen = ZenithTV_Models.class; break;
            default: return;
        }
        context.startActivity(new Intent(context, screen));
    }

    /**
     * A smart TV by its list name ("Roku TV Remote", "TCL TV - Roku", "LG Smart TV - webOS", ...):
     * the platform in the name picks the remote; the Android TV remote serves the Android and
     * Chromecast entries.
     */
    public final void launchSmartTvRemote(String name) {
        Class<?> screen;
        if (name.contains("Roku")) {
            screen = RokuRemoteActivity.class;
        } else if (name.contains("Samsung") || name.contains("Tizen")) {
            screen = SamsungRemoteActivity.class;
        } else if (name.contains("webOS") || name.startsWith("LG")) {
            screen = LgRemoteActivity.class;
        } else if (name.contains("VIZIO") || name.contains("Vizio")) {
            screen = VizioRemoteActivity.class;
        } else if (name.contains("Fire") || name.contains("Amazon")) {
            screen = FireTvRemoteActivity.class;
        } else {
            screen = RemoteActivity.class;
        }
        Intent intent = new Intent(context, screen);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

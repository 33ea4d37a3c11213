package fendefen.com.fotze.app;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int button=0x7f020001;
        public static final int button_focus=0x7f020002;
        public static final int fotze=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int mushi=0x7f020005;
        public static final int tabfotze=0x7f020006;
        public static final int tabfotzegrijs=0x7f020007;
        public static final int tabmuschi=0x7f020008;
        public static final int tabmuschigrijs=0x7f020009;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f050000;
        public static final int LinearLayout02=0x7f050002;
        public static final int Tab01=0x7f05000b;
        public static final int Tab02=0x7f05000c;
        public static final int about=0x7f05000d;
        public static final int adView=0x7f050009;
        public static final int app_name=0x7f050003;
        public static final int image=0x7f050001;
        public static final int quit=0x7f05000e;
        public static final int save_as_notification=0x7f050007;
        public static final int save_as_ringtone=0x7f050005;
        public static final int set_as_notification=0x7f050008;
        public static final int set_as_ringtone=0x7f050006;
        public static final int tabhost=0x7f05000a;
        public static final int text=0x7f050004;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int buttons=0x7f030001;
        public static final int context_menu=0x7f030002;
        public static final int main=0x7f030003;
        public static final int menu=0x7f030004;
    }
    public static final class raw {
        public static final int alles_ist_kaputt=0x7f040000;
        public static final int angebot=0x7f040001;
        public static final int aufruhr1=0x7f040002;
        public static final int aufruhr2=0x7f040003;
        public static final int besten_teil=0x7f040004;
        public static final int bier=0x7f040005;
        public static final int can_du_auch_nights_kriegen=0x7f040006;
        public static final int dienstag=0x7f040007;
        public static final int dumme_fotze=0x7f040008;
        public static final int dumme_muschi=0x7f040009;
        public static final int es_ist_nicht_mein_fahrrad=0x7f04000a;
        public static final int felgen=0x7f04000b;
        public static final int fotze=0x7f04000c;
        public static final int fur_gradje=0x7f04000d;
        public static final int gekundigt=0x7f04000e;
        public static final int gerrie=0x7f04000f;
        public static final int gerrie_van_boven=0x7f040010;
        public static final int gibt_uns_mehr_geld=0x7f040011;
        public static final int gradje=0x7f040012;
        public static final int grill=0x7f040013;
        public static final int gut=0x7f040014;
        public static final int gut_gemacht=0x7f040015;
        public static final int hey=0x7f040016;
        public static final int hey_muschi=0x7f040017;
        public static final int hund=0x7f040018;
        public static final int ich_habe_kein_geld=0x7f040019;
        public static final int ich_krieg_noch_geld_von_dier=0x7f04001a;
        public static final int ich_mach_diech_kaputt=0x7f04001b;
        public static final int ja_junge=0x7f04001c;
        public static final int kaputt=0x7f04001d;
        public static final int knap=0x7f04001e;
        public static final int kwatschen=0x7f04001f;
        public static final int mehr_geld_geben=0x7f040020;
        public static final int muschikakke=0x7f040021;
        public static final int nackte_muschi=0x7f040022;
        public static final int nackten_hund=0x7f040023;
        public static final int nicht_normal=0x7f040024;
        public static final int nugget=0x7f040025;
        public static final int schijndel=0x7f040026;
        public static final int so_viel_geld=0x7f040027;
        public static final int verarschen=0x7f040028;
        public static final int verbrannt=0x7f040029;
        public static final int verdammte_nichtsnutz=0x7f04002a;
        public static final int verdampte_nichts_nuts=0x7f04002b;
        public static final int verrekte_muschi=0x7f04002c;
        public static final int was_hast_du_then_dar=0x7f04002d;
        public static final int wasser=0x7f04002e;
        public static final int wieder=0x7f04002f;
        public static final int wieso=0x7f040030;
        public static final int wir_mussen_los=0x7f040031;
    }
    public static final class string {
        public static final int about_date=0x7f060004;
        public static final int about_label=0x7f060003;
        public static final int about_title=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int author=0x7f060001;
        public static final int context_menu=0x7f06000c;
        public static final int permission_ringtone=0x7f060006;
        public static final int quit_label=0x7f060005;
        public static final int save_as_notification=0x7f060009;
        public static final int save_as_ringtone=0x7f060007;
        public static final int set_as_notification=0x7f06000a;
        public static final int set_as_ringtone=0x7f060008;
        public static final int version=0x7f06000b;
    }
}

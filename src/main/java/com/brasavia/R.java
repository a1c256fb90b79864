package com.brasavia;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int botones_down=0x7f040000;
        public static final int botones_up=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int textoSettings=0x7f050000;
    }
    public static final class drawable {
        public static final int button_bg=0x7f020000;
        public static final int fondo=0x7f020001;
        public static final int ic_locked=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int push_icon=0x7f020004;
        public static final int thumb=0x7f020005;
        public static final int titulo=0x7f020006;
    }
    public static final class id {
        public static final int btnBack=0x7f080015;
        public static final int btnExit=0x7f08000a;
        public static final int btnNextLevel=0x7f080005;
        public static final int btnPlay=0x7f080008;
        public static final int btnRetry=0x7f080006;
        public static final int btnSave=0x7f080014;
        public static final int btnSetAsWallpaper=0x7f080007;
        public static final int btnSettings=0x7f080009;
        public static final int btnShowHint=0x7f080002;
        public static final int gvLevels=0x7f08000b;
        public static final int imageView=0x7f080000;
        public static final int ivLock=0x7f08000d;
        public static final int ivThumb=0x7f08000c;
        public static final int llBotones=0x7f080004;
        public static final int puzzleView=0x7f080003;
        public static final int skbColumns=0x7f080013;
        public static final int skbRows=0x7f080010;
        public static final int textView=0x7f080001;
        public static final int txtColumns=0x7f080011;
        public static final int txtNroColumns=0x7f080012;
        public static final int txtNroRows=0x7f08000f;
        public static final int txtRows=0x7f08000e;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int lyt_game=0x7f030001;
        public static final int lyt_home=0x7f030002;
        public static final int lyt_levels=0x7f030003;
        public static final int lyt_levels_item=0x7f030004;
        public static final int lyt_settings=0x7f030005;
    }
    public static final class string {
        public static final int apiKey=0x7f060011;
        public static final int appId=0x7f060010;
        public static final int app_name=0x7f060001;
        public static final int btnBack=0x7f06000d;
        public static final int btnExit=0x7f060005;
        public static final int btnHint=0x7f06000c;
        public static final int btnNext=0x7f060009;
        public static final int btnOk=0x7f060004;
        public static final int btnPlay=0x7f060006;
        public static final int btnRetry=0x7f06000a;
        public static final int btnSave=0x7f060008;
        public static final int btnSettings=0x7f060007;
        public static final int btnWallpaper=0x7f06000b;
        public static final int hello=0x7f060000;
        public static final int txtColumns=0x7f06000f;
        public static final int txtNoMoreLevels=0x7f060003;
        public static final int txtRows=0x7f06000e;
        public static final int txtWallpaperSet=0x7f060002;
    }
    public static final class style {
        public static final int styleButton=0x7f070000;
    }
}

package com.garrovia.fisheyeviewer;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int _2dicon=0x7f020000;
        public static final int _3dicon=0x7f020001;
        public static final int duomo=0x7f020002;
        public static final int duomo_preview=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int notexture=0x7f020005;
        public static final int splashscreen=0x7f020006;
        public static final int splashscreen_=0x7f020007;
    }
    public static final class id {
        public static final int myButton=0x7f070000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int fragment=0x7f040000;
        public static final int vertex=0x7f040001;
        public static final int video_fragment=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int library_name=0x7f050002;
    }
    public static final class style {
        public static final int Theme_Splash=0x7f060000;
    }
}

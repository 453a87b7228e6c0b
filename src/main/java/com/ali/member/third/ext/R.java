package com.ali.member.third.ext;

public final class R {
    private R() {}

    public static final class style {
        public static final int AppBaseTheme = 0x7f10000b;

        public static final int AppTheme = 0x7f10000c;

        private style() {}
    }

    public static final class string {

        public static final int app_name = 0x7f0f0057;

        private string() {}
    }
}

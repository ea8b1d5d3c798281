package com.example.meizu;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820618;
        private string() {
        }
    }

    public final static class drawable {
        public final static int stat_sys_third_app_notify = 2131231324;

        private drawable() {
        }
    }
}

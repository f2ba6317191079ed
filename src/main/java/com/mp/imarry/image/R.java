package com.mp.imarry.image;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int hbuy_defult = 2131755468;

        private mipmap() {
        }
    }

    public static final class xml {
        public static final int network_config = 2132148228;

        private xml() {
        }
    }
}

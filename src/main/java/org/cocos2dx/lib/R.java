package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static final int done = 2131558463;
        public static final int go = 2131558470;
        public static final int next = 2131558583;
        public static final int search = 2131558594;
        public static final int send = 2131558596;

        private string() {}
    }
}

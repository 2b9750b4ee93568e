// Stand-in for the logger settings (obfuscated com.b.a.h) returned by com.b.a.e.ai(tag).
package com.b.a;

public class h {
    String tag;
    int methodCount = 2;
    int methodOffset;
    int level;

    h(String tag) {
        this.tag = tag;
    }

    public h ad(int methodCount) {
        this.methodCount = methodCount;
        return this;
    }

    public h ae(int methodOffset) {
        this.methodOffset = methodOffset;
        return this;
    }

    /** Log level: 0 shows every message, any other value none. */
    public h a(int level) {
        this.level = level;
        return this;
    }

    boolean enabled() {
        return level == 0;
    }
}

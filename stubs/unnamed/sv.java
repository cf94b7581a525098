// Stand-in for a minified media library class: a subtitle parser; the kind is not read.
package unnamed;

public final class sv {
    public sv(int kind) {
    }
}

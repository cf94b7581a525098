// Stand-in for a media library class: a subtitle parser; the kind is not read.
package unnamed;

public final class SubtitleParser {
    public SubtitleParser(int kind) {
    }
}

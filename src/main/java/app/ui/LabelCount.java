/*
 * Mutable holder that pairs a label with a count. The empty constructor leaves them null and zero.
 */
package app.ui;

public final class LabelCount {
    public String label;
    public int count;

    public LabelCount() {
    }

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}

/*
 * Key type declared Comparable through one compareTo override.
 */
package app.di;

public final class UnorderedKey implements Comparable {

    @Override
    public final int compareTo(Object other) {
        throw null;
    }
}

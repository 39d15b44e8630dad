/*
 * Binds one ShareData item to a copy callback; calling x() hands that item to the callback's S
 * method and returns b6.l_2.a, so the pair works as a no-argument m6.a_2 action.
 */
package ui.share;

import m6.l_2;

import model.ShareData;

import n6.i_2;

public final class CopyAction extends i_2 implements m6.a_2 {
    public final l_2<ShareData, b6.l_2> onCopy;
    public final ShareData data;

    public CopyAction(
            l_2<? super ShareData, b6.l_2> onCopy,
            ShareData data) {
        super(0);
        this.onCopy = (l_2<ShareData, b6.l_2>) onCopy;
        this.data = data;
    }

    @Override
    public final Object x() {
        this.onCopy.S(this.data);
        return b6.l_2.a;
    }
}

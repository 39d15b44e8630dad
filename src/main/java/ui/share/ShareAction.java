/*
 * Pairs a share callback with the ShareData it should receive; x() forwards the stored item to the
 * callback through S and returns b6.l_2.a, so ActionButton can use it as its click handler.
 */
package ui.share;

import m6.l_2;

import model.ShareData;

import n6.i_2;

public final class ShareAction extends i_2 implements m6.a_2 {
    public final l_2<ShareData, b6.l_2> onShare;
    public final ShareData data;

    public ShareAction(
            l_2<? super ShareData, b6.l_2> onShare,
            ShareData data) {
        super(0);
        this.onShare = (l_2<ShareData, b6.l_2>) onShare;
        this.data = data;
    }

    @Override
    public final Object x() {
        this.onShare.S(this.data);
        return b6.l_2.a;
    }
}

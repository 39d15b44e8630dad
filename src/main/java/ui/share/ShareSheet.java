/*
 * Draws a share card: ShareContent puts a padded surface around a row whose wider column shows a
 * heading derived from the item's type above the item's text, and whose narrower column holds two
 * ActionButton calls labelled Share and Copy. Each button's handler is a ShareAction or CopyAction
 * stored in a composer slot and replaced only when the callback or item is reported as changed or
 * the slot is still empty. Both functions turn their changed bit mask into a dirty mask, skip
 * their body when every argument reads unchanged, and register a lambda that calls them again with
 * the same arguments.
 */
package ui.share;

import androidx.activity.r_2;
import androidx.compose.ui.platform.n1_2;
import androidx.compose.ui.platform.z2_2;

import b6.l_2;

import app.di.ij1;

import i0.f_2;

import m6.p_2;
import m6.q_2;

import model.ShareData;

import o.b0_2;
import o.d0_2;
import o.h0_2;
import o.t_2;

import v.e3_2;
import v.f3_2;
import v.g3_2;
import v.j_2;
import v.k_2;
import v.q1_2;
import v.q2_2;
import v.r1_2;

import x.a2_2;
import x.c3_2;
import x.f0_2;
import x.h_2;
import x.i_2;
import x.n2_2;
import x.p1_2;

import x0.n_2;
import x0.x_2;

import z0.g_2;
import z0.g_2$a_2$a;
import z0.g_2$a_2$b;
import z0.g_2$a_2$c;
import z0.g_2$a_2$e;
import z0.z_2$a;

public final class ShareSheet {

    /**
     * Each argument owns a slot in changed: bits 0xe for title and 0x70 for onClicked; a zero slot
     * means the caller gave no answer, so the value is checked here.
     */
    public static final void ActionButton(String title, m6.a_2<l_2> onClicked, h_2 composer, int changed) {
        int dirty = changed;
        n6.h_2.e(title, "title");
        n6.h_2.e(onClicked, "onClicked");
        i_2 restartComposer = composer.s(-38306052);
        // D(title) returning true sets 4 and false sets 2, so after this step the title slot is
        // never zero; for example changed 0 with D false yields dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.D(title) ? 4 : 2) | changed;
        }
        // The onClicked slot uses the next pair, 32 for true and 16 for false, and is filled from
        // l rather than D.
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.l(onClicked) ? 32 : 16;
        }
        // Mask 0x5b keeps bit 0 and both slots; 18 is reached only when the slots read 2 and 16
        // and bit 0 is clear, and the body is then skipped if w() also returns true.
        if ((dirty & 0x5b) == 18 && restartComposer.w()) {
            restartComposer.e();
        } else {
            f_2 modifier = h0_2.b(f_2.a_2.n);
            restartComposer.f(1157296644);
            // The click lambda is cached in a slot read by b0 and written by L0, inside the group
            // opened by f and closed by R(false).
            boolean callbackChanged = restartComposer.D(onClicked);
            Object clickHandler = restartComposer.b0();
            // A new lambda is built when D reports onClicked as changed or the slot still holds
            // the h_2.a_2.a marker, as on the first pass; otherwise the stored lambda goes to
            // j_2.a again.
            if (callbackChanged || clickHandler == h_2.a_2.a) {
                clickHandler = new m6.a_2() {
                    @Override
                    public final Object x() {
                        onClicked.x();
                        return l_2.a;
                    }
                };
                restartComposer.L0(clickHandler);
            }
            restartComposer.R(false);
            // The dirty mask is copied into a local so the content lambda can pass only the title
            // slot (titleFlags & 0xe) on to the text call.
            int titleFlags = dirty;
            j_2.a((m6.a_2) clickHandler, modifier, false, null, null, null, null, null,
                    e0.b_2.b(restartComposer, 1085221132, new q_2() {
                        @Override
                        public final Object N(Object scopeArg, Object composerArg, Object flagsArg) {
                            d0_2 rowScope = (d0_2) scopeArg;
                            h_2 contentComposer = (h_2) composerArg;
                            int flags = ((Number) flagsArg).intValue();
                            n6.h_2.e(rowScope, "$this$Button");
                            // Under mask 0x51 the value 16 lets the button content skip its text
                            // call when w() also returns true.
                            if ((flags & 0x51) == 16 && contentComposer.w()) {
                                contentComposer.e();
                            } else {
                                p1_2 contentLocal = f0_2.a;
                                e3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, contentComposer, titleFlags & 0xe, 0, 131070);
                            }
                            return l_2.a;
                        }
                    }), restartComposer, 805306416, 508);
        }
        a2_2 scope = restartComposer.U();
        if (scope != null) {
            // Re-invoked when this function has to be recomposed
            scope.d = new p_2() {
                @Override
                public final Object P(Object composerArg, Object flagsArg) {
                    h_2 nextComposer = (h_2) composerArg;
                    ((Number) flagsArg).intValue();
                    // Bit 0 is set before the mask goes through r_2.J; while bit 0 is present the
                    // 0x5b test cannot equal 18, so such a call runs the body instead of skipping
                    // it.
                    ShareSheet.ActionButton(title, onClicked, nextComposer, r_2.J(changed | 1));
                    return l_2.a;
                }
            };
        }
    }

    /**
     * Same slot scheme as ActionButton with a third argument: 0xe for data, 0x70 for
     * onShareClicked, 0x380 for onCopyClicked, each slot filled only when the caller left it zero.
     */
    public static final void ShareContent(
            ShareData data,
            m6.l_2<? super ShareData, l_2> onShareClicked,
            m6.l_2<? super ShareData, l_2> onCopyClicked,
            h_2 composer,
            int changed) {
        int dirty = changed;
        n6.h_2.e(data, "data");
        n6.h_2.e(onShareClicked, "onShareClicked");
        n6.h_2.e(onCopyClicked, "onCopyClicked");
        i_2 restartComposer = composer.s(-1369274875);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.D(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.l(onShareClicked) ? 32 : 16;
        }
        // onCopyClicked takes 256 when l reports true and 128 otherwise.
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onCopyClicked) ? 256 : 128;
        }
        // 0x2db covers bit 0 and all three slots; 146 equals 2 + 16 + 128, the three false
        // results, so the card is skipped only when no argument reads changed, bit 0 is clear and
        // w() returns true.
        if ((dirty & 0x2db) == 146 && restartComposer.w()) {
            restartComposer.e();
        } else {
            float horizontalPadding = 8;
            float verticalPadding = 4;
            // The 8 and 4 values go to t_2 in the order 8, 4, 8, 4, and h0_2.b wraps the result
            // into the surface modifier.
            f_2 modifier = h0_2.b(new t_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
            s.a_2 shape = ((q1_2) restartComposer.g(r1_2.a_4)).b;
            // The card body is a lambda handed to q2_2.a as content; it captures data and both
            // callbacks and is skipped when its flags masked by 0xb equal 2 and w() returns true.
            e0.a_2 content = e0.b_2.b(restartComposer, -224408958, new p_2() {
                @Override
                public final Object P(Object composerArg, Object flagsArg) {
                    h_2 innerComposer = (h_2) composerArg;
                    if ((((Number) flagsArg).intValue() & 0xb) == 2 && innerComposer.w()) {
                        innerComposer.e();
                    } else {
                        f_2.a_2 base = f_2.a_2.n;
                        f_2 fillModifier = h0_2.b(base);
                        float top;
                        float bottom = top = 8;
                        // The second and fourth values given to r_2.B both come from the single 8
                        // assigned just above; the first and third are 0.
                        f_2 rowModifier = r_2.B(fillModifier, 0.0F, top, 0.0F, bottom, 5);
                        ShareData item = data;
                        m6.l_2<? super ShareData, l_2> onShare = onShareClicked;
                        m6.l_2<? super ShareData, l_2> onCopy = onCopyClicked;
                        // Row: text column on the left, action buttons on the right
                        innerComposer.f(693286680);
                        x_2 rowPolicy = b0_2.a(((o.d_2) null).a, i0.a_2.a_3.b, innerComposer);
                        innerComposer.f(-1323940314);
                        c3_2 densityLocal = n1_2.e_3;
                        q1.c_2 density = (q1.c_2) innerComposer.g(densityLocal);
                        c3_2 layoutDirectionLocal = n1_2.k_3;
                        q1.j_2 layoutDirection = (q1.j_2) innerComposer.g(layoutDirectionLocal);
                        c3_2 viewConfigurationLocal = n1_2.p_3;
                        z2_2 viewConfiguration = (z2_2) innerComposer.g(viewConfigurationLocal);
                        g_2.l.getClass();
                        z_2$a nodeFactory = g_2.a_2.b_4;
                        e0.a_2 rowContent = n_2.a(rowModifier);
                        // Layout nodes are emitted only when B() is an x.c_2; otherwise a7.c_2.g()
                        // runs and, should it return, throw null raises a NullPointerException.
                        if (!(innerComposer.B() instanceof x.c_2)) {
                            a7.c_2.g();
                            throw null;
                        }
                        innerComposer.v();
                        // The v, n with o or p, A, four E and i sequence repeats for the row, the
                        // text column and the button column, all sharing nodeFactory and the four
                        // setter objects read for the row.
                        if (innerComposer.n()) {
                            innerComposer.o(nodeFactory);
                        } else {
                            innerComposer.p();
                        }
                        innerComposer.A();
                        g_2$a_2$c setMeasurePolicy = g_2.a_2.e_3;
                        // The four E calls pass measure policy, density, layout direction and view
                        // configuration in the same order for every node; each column supplies
                        // values it reads again through g.
                        a1.a_2.E(innerComposer, rowPolicy, setMeasurePolicy);
                        g_2$a_2$a setDensity = g_2.a_2.d_4;
                        a1.a_2.E(innerComposer, density, setDensity);
                        g_2$a_2$b setLayoutDirection = g_2.a_2.f;
                        a1.a_2.E(innerComposer, layoutDirection, setLayoutDirection);
                        g_2$a_2$e setViewConfiguration = g_2.a_2.g;
                        a1.a_2.E(innerComposer, viewConfiguration, setViewConfiguration);
                        innerComposer.i();
                        rowContent.N(new n2_2<>(innerComposer), innerComposer, 0);
                        innerComposer.f(2058660585);
                        innerComposer.f(182203294);
                        float spacing = 16;
                        // The spacing value 16 sits in r_2.B's second position here, in the fourth
                        // for the button column and in the third for the body text.
                        f_2 textColumnModifier = r_2.B(base, spacing, 0.0F, 0.0F, 0.0F, 14);
                        n6.h_2.e(textColumnModifier, "<this>");
                        // The guard tests the constant 3.0, which is positive, so this exception
                        // is never thrown; the 1.0 check on the button column behaves the same
                        // way.
                        if ((3.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 3.0; must be greater than zero"
                                    .toString());
                        }
                        f_2 weightedTextColumn = textColumnModifier.Y(new o.r_2(3.0F, true));
                        innerComposer.f(-483455358);
                        i0.b_2.a_2 startAlignment = i0.a_2.a_3.d;
                        x_2 textColumnPolicy = ((o.l_2) null).a(startAlignment, innerComposer);
                        innerComposer.f(-1323940314);
                        q1.c_2 textColumnDensity = (q1.c_2) innerComposer.g(densityLocal);
                        q1.j_2 textColumnLayoutDirection = (q1.j_2) innerComposer.g(layoutDirectionLocal);
                        z2_2 textColumnViewConfiguration = (z2_2) innerComposer.g(viewConfigurationLocal);
                        e0.a_2 textColumnContent = n_2.a(weightedTextColumn);
                        if (!(innerComposer.B() instanceof x.c_2)) {
                            a7.c_2.g();
                            throw null;
                        }
                        innerComposer.v();
                        if (innerComposer.n()) {
                            innerComposer.o(nodeFactory);
                        } else {
                            innerComposer.p();
                        }
                        innerComposer.A();
                        a1.a_2.E(innerComposer, textColumnPolicy, setMeasurePolicy);
                        a1.a_2.E(innerComposer, textColumnDensity, setDensity);
                        a1.a_2.E(innerComposer, textColumnLayoutDirection, setLayoutDirection);
                        a1.a_2.E(innerComposer, textColumnViewConfiguration, setViewConfiguration);
                        innerComposer.i();
                        textColumnContent.N(new n2_2<>(innerComposer), innerComposer, 0);
                        innerComposer.f(2058660585);
                        innerComposer.f(1004795624);
                        // The heading is ij1.e applied to item.type and then passed with the
                        // composer through r_2.G; item.text is shown below it as it is.
                        String title = r_2.G(ij1.e(item.type), innerComposer);
                        c3_2 typographyLocal = g3_2.a_4;
                        // Heading and body take different fields of the f3_2 value read from
                        // g3_2.a_4: f for the heading and i for the body.
                        e3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((f3_2) innerComposer.g(typographyLocal)).f, innerComposer, 0, 0, 65534);
                        // Only the body passes a modifier and a flag of 48 where the heading
                        // passes null and 0; its trailing 65532 differs from the heading's 65534
                        // by the bit worth 2.
                        e3_2.b(item.text, r_2.B(base, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((f3_2) innerComposer.g(typographyLocal)).i,
                                innerComposer, 48, 0, 65532);
                        // These close, in reverse, what the text column opened: groups 1004795624
                        // and 2058660585, the node, then -1323940314 and -483455358; each f is
                        // paired with a y and the node with a z.
                        innerComposer.y();
                        innerComposer.y();
                        innerComposer.z();
                        innerComposer.y();
                        innerComposer.y();
                        f_2 buttonColumnModifier = r_2.B(base, 0.0F, 0.0F, spacing, 0.0F, 11);
                        n6.h_2.e(buttonColumnModifier, "<this>");
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        f_2 weightedButtonColumn = buttonColumnModifier.Y(new o.r_2(1.0F, true));
                        innerComposer.f(-483455358);
                        x_2 buttonColumnPolicy = ((o.l_2) null).a(startAlignment, innerComposer);
                        innerComposer.f(-1323940314);
                        q1.c_2 buttonColumnDensity = (q1.c_2) innerComposer.g(densityLocal);
                        q1.j_2 buttonColumnLayoutDirection = (q1.j_2) innerComposer.g(layoutDirectionLocal);
                        z2_2 buttonColumnViewConfiguration = (z2_2) innerComposer.g(viewConfigurationLocal);
                        e0.a_2 buttonColumnContent = n_2.a(weightedButtonColumn);
                        if (!(innerComposer.B() instanceof x.c_2)) {
                            a7.c_2.g();
                            throw null;
                        }
                        innerComposer.v();
                        if (innerComposer.n()) {
                            innerComposer.o(nodeFactory);
                        } else {
                            innerComposer.p();
                        }
                        innerComposer.A();
                        a1.a_2.E(innerComposer, buttonColumnPolicy, setMeasurePolicy);
                        a1.a_2.E(innerComposer, buttonColumnDensity, setDensity);
                        a1.a_2.E(innerComposer, buttonColumnLayoutDirection, setLayoutDirection);
                        a1.a_2.E(innerComposer, buttonColumnViewConfiguration, setViewConfiguration);
                        innerComposer.i();
                        buttonColumnContent.N(new n2_2<>(innerComposer), innerComposer, 0);
                        innerComposer.f(2058660585);
                        innerComposer.f(-2036798063);
                        innerComposer.f(511388516);
                        // The non-short-circuit | calls D on both onShare and item every time, so
                        // a change reported for either one rebuilds the ShareAction.
                        boolean shareChanged = innerComposer.D(onShare) | innerComposer.D(item);
                        Object shareHandler = innerComposer.h();
                        if (shareChanged || shareHandler == h_2.a_2.a) {
                            shareHandler = new ShareAction(onShare, item);
                            innerComposer.t(shareHandler);
                        }
                        innerComposer.y();
                        // changed 6 fills the title slot (6 & 0xe = 6), so ActionButton skips its
                        // own title check and only tests onClicked; with the handler reading
                        // unchanged, dirty becomes 22, and 22 & 0x5b = 18 allows the skip.
                        ShareSheet.ActionButton("Share", (m6.a_2) shareHandler, innerComposer, 6);
                        innerComposer.f(511388516);
                        boolean copyChanged = innerComposer.D(onCopy) | innerComposer.D(item);
                        Object copyHandler = innerComposer.h();
                        // CopyAction follows the same rule, keyed on onCopy and item, inside its
                        // own 511388516 group with its own h and t calls.
                        if (copyChanged || copyHandler == h_2.a_2.a) {
                            copyHandler = new CopyAction(onCopy, item);
                            innerComposer.t(copyHandler);
                        }
                        innerComposer.y();
                        ShareSheet.ActionButton("Copy", (m6.a_2) copyHandler, innerComposer, 6);
                        // These five calls close the button column (two groups, the node, two
                        // groups), and the next five close the row in the same pattern.
                        innerComposer.y();
                        innerComposer.y();
                        innerComposer.z();
                        innerComposer.y();
                        innerComposer.y();
                        innerComposer.y();
                        innerComposer.y();
                        innerComposer.z();
                        innerComposer.y();
                        innerComposer.y();
                    }
                    return l_2.a;
                }
            });
            // The surface call sits inside group 1956755640, which R(false) closes after q2_2.a
            // returns.
            restartComposer.f(1956755640);
            // The surface color is g() on the k_2 read from v.l_2.a_4, and v.l_2.b derives from it
            // the second color passed to q2_2.a.
            long surfaceColor = ((k_2) restartComposer.g(v.l_2.a_4)).g();
            q2_2.a(modifier, shape, surfaceColor, v.l_2.b(surfaceColor, restartComposer), 1, content, restartComposer, 0x180000, 0);
            restartComposer.R(false);
        }

        a2_2 scope = restartComposer.U();
        if (scope != null) {
            // Re-invoked when this function has to be recomposed
            scope.d = new p_2() {
                @Override
                public final Object P(Object composerArg, Object flagsArg) {
                    h_2 nextComposer = (h_2) composerArg;
                    ((Number) flagsArg).intValue();
                    // As in ActionButton, bit 0 is added to changed before r_2.J, so while that
                    // bit remains the restarted call cannot produce the 146 skip value.
                    ShareSheet.ShareContent(data, onShareClicked, onCopyClicked, nextComposer, r_2.J(changed | 1));
                    return l_2.a;
                }
            };
        }
    }
}

/*
 * A RelativeLayout that acts as one Checkable by forwarding its checked state to every Checkable
 * view inside it, at any depth. onFinishInflate walks the inflated children once and collects them
 * into a list. setChecked and toggle then loop over that list. Views added after inflation are not
 * collected.
 */
package br.com.solsaza.rpc.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckedLinearLayout extends RelativeLayout implements Checkable {

    private boolean checked;
    private List<Checkable> checkables;

    public CheckedLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.resetState(attrs);
    }

    public CheckedLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.resetState(attrs);
    }

    /**
     * The style argument is not used. When the layout is built in code no children are collected,
     * because onFinishInflate runs only after XML inflation.
     */
    public CheckedLinearLayout(final Context context, final int style) {
        super(context);
        this.resetState(null);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(final boolean isChecked) {
        checked = isChecked;
        for (Checkable checkable: checkables)
            checkable.setChecked(isChecked);
    }

    @Override
    public void toggle() {
        // Children are toggled rather than set, so each one flips relative to its own previous
        // state.
        checked = !checked;
        for (Checkable checkable : checkables)
            checkable.toggle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        for (int index = 0; index < childCount; ++index)
            this.collectCheckables(getChildAt(index));
    }

    private void resetState(final AttributeSet attrs) {
        checked = false;
        checkables = new ArrayList<Checkable>(5);
    }

    /**
     * A view that is both Checkable and a ViewGroup is added and also searched for nested
     * Checkables.
     */
    private void collectCheckables(final View view) {
        if (view instanceof Checkable)
            checkables.add((Checkable) view);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; ++index)
                this.collectCheckables(viewGroup.getChildAt(index));
        }
    }
}

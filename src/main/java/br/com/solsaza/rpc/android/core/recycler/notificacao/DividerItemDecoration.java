/*
 * Draws a divider drawable between RecyclerView rows: getItemOffsets opens a gap above every row
 * except the one at adapter position 0, and onDraw paints the drawable into the gap under each
 * visible row but the last.
 */
package br.com.solsaza.rpc.android.core.recycler.notificacao;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*****************************************************************************************************************************
Cria um listDivider padrão para os itens da lista
*****************************************************************************************************************************/
public class DividerItemDecoration extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        outRect.top = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stopping at childCount-1 leaves nothing under the last visible child, matching the gap
        // placed above each later row.
        for (int i = 0; i < childCount-1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starting below the bottom margin puts the divider in the reserved gap, e.g. child
            // bottom 100, bottomMargin 0 and intrinsic height 2 give bounds 100 to 102.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            mDivider.draw(c);
        }
    }
}

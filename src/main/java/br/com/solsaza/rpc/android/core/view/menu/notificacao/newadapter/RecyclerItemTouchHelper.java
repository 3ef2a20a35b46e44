/*
 * Adapts the support library's swipe handling to notification rows. Every select, draw, draw-over
 * and clear call is redirected to the row's foreground layer, so only that layer slides and the
 * background stays put. Drag and swipe directions come from the constructor flags. A completed
 * swipe is handed to the listener together with the direction and the row's adapter position.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter;

import android.graphics.Canvas;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each ViewHolder it receives is cast to NotificacaoViewHolder, so it must only be attached to a
 * RecyclerView whose rows are of that type.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    /**
     * Returns true for any target, but no reordering is done here. Dragging starts only if the
     * dragDirs given to the constructor is non-zero.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the interaction returns to idle, so the cast
        // is skipped then.
        if (viewHolder != null) {
            final ConstraintLayout foregroundView = ((NotificacaoViewHolder) viewHolder).viewForeground;

            getDefaultUIUtil().onSelected(foregroundView);

        }
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final ConstraintLayout foregroundView = ((NotificacaoViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final ConstraintLayout foregroundView = ((NotificacaoViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final ConstraintLayout foregroundView = ((NotificacaoViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read from the adapter when the swipe completes, not taken from when the
        // swipe began.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }


}

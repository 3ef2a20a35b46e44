/*
 * Handles swipe-to-dismiss for notification rows. Dragging is refused, and drawing and reset act
 * only on the holder's foreground layout. A finished swipe is handed to the activity together with
 * the row's adapter position. The class also converts relative direction bits to absolute ones
 * with its own bit arithmetic. The casts require every holder to be a NotificacaoViewHolder and
 * the listener to be a NotificacaoActivity.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao.item;

import android.graphics.Canvas;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;

public class NotificacaoSwipeCallback extends ItemTouchHelper.SimpleCallback {
    private NotificacaoSwipeCallback.NotificacaoSwipeListener swipeListener;

    public NotificacaoSwipeCallback(int dragDirs, int swipeDirs, NotificacaoSwipeCallback.NotificacaoSwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.swipeListener = listener;
    }

    /**
     * Returning false rejects every move, so items are never reordered by dragging.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets only the foreground's translation when the gesture ends or is cancelled.
        ConstraintLayout viewForeground = ((NotificacaoViewHolder) viewHolder).foreground;
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewForeground);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ConstraintLayout viewForeground = ((NotificacaoViewHolder) viewHolder).foreground;
        // Moving just the foreground by dX leaves the holder's other views, such as the background
        // layout, fixed behind it.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ConstraintLayout viewForeground = ((NotificacaoViewHolder) viewHolder).foreground;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        NotificacaoSwipeCallback.NotificacaoSwipeListener swipeListener = this.swipeListener;
        // The position is read at the moment of the swipe and passed on with the holder and the
        // direction.
        int position = viewHolder.getAdapterPosition();
        ((NotificacaoActivity) swipeListener).onSwiped(viewHolder, direction, position);
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Replaces the START/END bits with LEFT/RIGHT according to the layout direction
        final int relativeDirFlags = 0x303030;
        int masked = flags & relativeDirFlags;
        // Flags that carry none of the masked bits come back unchanged.
        if (masked != 0) {
            int result = flags & ~masked;
            int absolute;
            // With direction 0, each masked bit drops two places. For example, flags 0x10 give
            // masked 0x10, result 0 and absolute 0x04, so 0x04 is returned.
            if (layoutDirection == 0) {
                absolute = masked >> 2;
            } else {
                // Other directions shift one place first. Bits that leave the mask go straight
                // into result, and bits still inside it drop two more. For example, 0x10 becomes
                // 0x08, which is outside the mask, so 0x08 is returned. 0x20 becomes 0x10, which
                // is inside the mask, and ends as 0x04.
                int shifted = masked >> 1;
                result |= ~relativeDirFlags & shifted;
                absolute = (shifted & relativeDirFlags) >> 2;
            }
            flags = result | absolute;
        }
        return flags;
    }


    public interface NotificacaoSwipeListener {

    }
}

/*
 * Runs paired slide-and-fade transitions on a main container and an optional auxiliary view group
 * so that the two move as one. Every animation method applies the same steps to mainContainer and
 * then, when it is set, to auxView. Distances arrive in dp and are converted to pixels by
 * RecargaUtils.getInstance().dpToPx before use. The enter methods first place the view at a signed
 * offset with zero alpha and then animate it back to offset 0. The exit methods animate away to a
 * signed offset instead. The sign of the offset decides the side: negative is left, positive is
 * right.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class ContainerView {


    private ViewGroup mainContainer;
    /**
     * Stays null when the single-argument constructor is used, which is why every method checks it
     * before touching it.
     */
    private ViewGroup auxView;

    public ContainerView(ViewGroup mainContainer, ViewGroup auxView) {
        this.mainContainer = mainContainer;
        this.auxView = auxView;
    }

    public ContainerView(ViewGroup mainContainer) {
        this.mainContainer = mainContainer;
    }


    public void setVisibility(int visibility){

        mainContainer.setVisibility(visibility);
        if(auxView!=null) {
            auxView.setVisibility(visibility);
        }

    }

    /**
     * Enters from the left. For example, with transTranslationX 100 the view starts at
     * -dpToPx(100) with alpha 0 and decelerates to 0 with alpha 1. The same listener is attached
     * to both views, so its callbacks run once per view, which is twice when auxView is present.
     */
    public void applyAnimationPreview(int transTranslationX, long duration, Animator.AnimatorListener listener){

        mainContainer.setVisibility(View.VISIBLE);
        mainContainer.setTranslationX(-RecargaUtils.getInstance().dpToPx(transTranslationX));
        mainContainer.setAlpha(0F);
        mainContainer.animate()
                .alpha(1.0f)
                .translationX(RecargaUtils.getInstance().dpToPx(0))
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(duration)
                .setListener(listener);

        if(auxView!=null) {
            auxView.setVisibility(View.VISIBLE);
            auxView.setTranslationX(-RecargaUtils.getInstance().dpToPx(transTranslationX));
            auxView.setAlpha(0F);
            auxView.animate()
                    .alpha(1.0f)
                    .translationX(RecargaUtils.getInstance().dpToPx(0))
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(duration)
                    .setListener(listener);
        }
    }

    /**
     * Sets no starting values and animates from wherever the view currently is to -dp (left) while
     * alpha goes to 1. setListener(null) detaches any listener left on this view's animator by an
     * earlier call, so none fires for this animation.
     */
    public void applySimpleAnimationNext(int transTranslationX, long duration){

        mainContainer.animate()
                .alpha(1.0f)
                .translationX(-RecargaUtils.getInstance().dpToPx(transTranslationX))
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(duration)
                .setListener(null);

        if(auxView!=null) {
            auxView.animate()
                    .alpha(1.0f)
                    .translationX(-RecargaUtils.getInstance().dpToPx(transTranslationX))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(duration)
                    .setListener(null);
        }

    }

    /**
     * Fades to alpha 0 while moving to +dp (right), starting from the current state. Because
     * setListener is not called, the last listener set on each view's animator still receives this
     * animation's events.
     */
    public void applySimpleAnimationPreview(int transTranslationX, long duration){

        mainContainer.animate()
                .alpha(0.0f)
                .translationX(RecargaUtils.getInstance().dpToPx(transTranslationX))
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(duration);

        if(auxView!=null) {
            auxView.animate()
                    .alpha(0.0f)
                    .translationX(RecargaUtils.getInstance().dpToPx(transTranslationX))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(duration);
        }

    }

    /**
     * Mirror of applyAnimationPreview: the view enters from the right, starting at
     * +dpToPx(transTranslationX) with alpha 0 and sliding to 0 with alpha 1.
     */
    public void applyAnimationNext(int transTranslationX, long duration, Animator.AnimatorListener listener){

        mainContainer.setVisibility(View.VISIBLE);
        mainContainer.setTranslationX(RecargaUtils.getInstance().dpToPx(transTranslationX));
        mainContainer.setAlpha(0F);
        mainContainer.animate()
                .alpha(1.0f)
                .translationX(RecargaUtils.getInstance().dpToPx(0))
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(duration)
                .setListener(listener);

        if(auxView!=null) {
            auxView.setVisibility(View.VISIBLE);
            auxView.setTranslationX(RecargaUtils.getInstance().dpToPx(transTranslationX));
            auxView.setAlpha(0F);
            auxView.animate()
                    .alpha(1.0f)
                    .translationX(RecargaUtils.getInstance().dpToPx(0))
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(duration)
                    .setListener(listener);
        }
    }

    /**
     * Exits to the left. The view is reset to offset 0 and alpha 1 first, so the animation begins
     * from a known state even if an earlier animation stopped part way. Visibility is not changed,
     * so at the end the view is still VISIBLE but fully transparent.
     */
    public void applyAnimationNextPreview(int transTranslationX, long duration, Animator.AnimatorListener listener){

        mainContainer.setTranslationX(0);
        mainContainer.setAlpha(1F);
        mainContainer.animate()
                .alpha(0.0f)
                .translationX(-RecargaUtils.getInstance().dpToPx(transTranslationX))
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(duration)
                .setListener(listener);

        if(auxView!=null) {
            auxView.setTranslationX(0);
            auxView.setAlpha(1F);
            auxView.animate()
                    .alpha(0.0f)
                    .translationX(-RecargaUtils.getInstance().dpToPx(transTranslationX))
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(duration)
                    .setListener(listener);
        }
    }

    /**
     * Exits to the right, from offset 0 and alpha 1. Unlike applyAnimationNextPreview, it also
     * forces the view VISIBLE first, so a hidden container becomes visible before it fades out.
     */
    public void applyAnimationPreviewNext(int transTranslationX, long duration, Animator.AnimatorListener listener){

        mainContainer.setVisibility(View.VISIBLE);
        mainContainer.setTranslationX(0);
        mainContainer.setAlpha(1F);
        mainContainer.animate()
                .alpha(0.0f)
                .translationX(RecargaUtils.getInstance().dpToPx(transTranslationX))
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(duration)
                .setListener(listener);

        if(auxView!=null) {
            auxView.setVisibility(View.VISIBLE);
            auxView.setTranslationX(0);
            auxView.setAlpha(1F);
            auxView.animate()
                    .alpha(0.0f)
                    .translationX(RecargaUtils.getInstance().dpToPx(transTranslationX))
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(duration)
                    .setListener(listener);
        }

    }


    public ViewGroup getAuxView() {
        return auxView;
    }

    public ViewGroup getMainContainer() {
        return mainContainer;
    }
}

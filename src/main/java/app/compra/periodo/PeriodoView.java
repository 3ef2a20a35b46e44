/*
 * Marker view contract for the period screen, adding nothing to BaseView.
 */
package app.compra.periodo;

import base.BaseView;

public interface PeriodoView extends BaseView {

}

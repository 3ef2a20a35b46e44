/*
 * Marker view type for the PontosRecarga screen; it adds no members to BaseView.
 */
package app.recarga;

import base.BaseView;

public interface PontosRecargaView extends BaseView {
}

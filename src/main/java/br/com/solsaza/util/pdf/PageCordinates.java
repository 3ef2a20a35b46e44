package br.com.solsaza.util.pdf;

/**
 * Posicao na pagina usada pelo PdfUtils: alinhamento do texto (PdfContentByte.ALIGN_*),
 * coordenadas x/y e rotacao em graus.
 */
public class PageCordinates {

	private final int align;
	private final float x;
	private final float y;
	private final float rotate;

	public PageCordinates(int align, float x, float y, float rotate) {
		this.align = align;
		this.x = x;
		this.y = y;
		this.rotate = rotate;
	}

	public int getAlign() {
		return align;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getRotate() {
		return rotate;
	}
}

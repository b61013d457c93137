package unnamed;

// the scroll position of a list
final class Camera {
	int offsetX;
	int offsetY;

	final void scrollTo(int x, int y) {
		this.offsetX = x;
		this.offsetY = y;
	}
}

/*
 * Holds one pending purchase and, on attempt, charges its type's gem price from the shared
 * ShopScreen.gems balance, recording in success whether the balance covered it.
 */
package unnamed;

public final class Purchase {

	public int amount, index, type;
	public boolean active;
	public int count;
	public boolean success;
	public boolean done;

	public final void reset() {
		this.amount = this.index = this.type = 0;
		this.active = false;
		this.count = 0;
		this.success = this.done = false;
	}

	/**
	 * Prices by type: types 1 and 3 cost 1 gem, type 4 costs 2, types 2, 5, 6 and 8 cost 3, and
	 * type 7 costs 5. Any other type leaves both gems and success unchanged.
	 */
	public final void attempt() {
		if (this.type == 1) {
			// A balance below the price fails without charging. For example, 2 gems for type 2
			// (price 3) sets success to false, while 3 gems succeeds and leaves 0.
			if (ShopScreen.gems <= 0 || ShopScreen.gems - 1 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 1;
			this.success = true;

		} else if (this.type == 2) {
			if (ShopScreen.gems < 3 || ShopScreen.gems - 3 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 3;
			this.success = true;

		} else if (this.type == 3) {
			if (ShopScreen.gems <= 0 || ShopScreen.gems - 1 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 1;
			this.success = true;

		} else if (this.type == 4) {
			if (ShopScreen.gems < 2 || ShopScreen.gems - 2 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 2;
			this.success = true;

		} else if (this.type == 5) {
			if (ShopScreen.gems < 3 || ShopScreen.gems - 3 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 3;
			this.success = true;

		} else if (this.type == 6) {
			if (ShopScreen.gems < 3 || ShopScreen.gems - 3 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 3;
			this.success = true;

		} else if (this.type == 7) {
			if (ShopScreen.gems < 5 || ShopScreen.gems - 5 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 5;
			this.success = true;

		} else if (this.type == 8) {
			if (ShopScreen.gems < 3 || ShopScreen.gems - 3 < 0) {
				this.success = false;
				return;
			}
			ShopScreen.gems -= 3;
			this.success = true;
		}
	}
}

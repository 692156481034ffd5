/*
 * Holds one in-app product's sku, name, description, price and purchase flag, which start empty
 * and unpurchased.
 */
package net.torvinix.gdx.helper;

public class InAppItem {
	public String sku;
	public String name;
	public String desc;
	public String price;
	public boolean isPurchase;

	public InAppItem() {
		sku = "";
		name = "";
		desc = "";
		price = "";
		isPurchase = false;
	}
}

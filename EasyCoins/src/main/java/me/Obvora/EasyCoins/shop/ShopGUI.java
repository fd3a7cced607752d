/*
 * Declares the class ShopGUI, which has no fields or methods.
 */
package me.Obvora.EasyCoins.shop;

public class ShopGUI  {
	
}

/*
 * Declares an empty class; it has no fields or methods.
 */
package me.Obvora.EasyCoins;

public class Bonuses
{
}

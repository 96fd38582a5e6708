/*
 * An immutable title and id pair for a tab, compared by value.
 */
package model

data class TabItem(val title: String, val id: String)

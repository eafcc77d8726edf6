package cn.talrator.widget;

/**
 * One cell of the main grid: its label and its icon.
 */
public class GridItem {
	public int TextId;
	public int IconId;

	public GridItem(int textId, int iconId) {
		TextId = textId;
		IconId = iconId;
	}
}

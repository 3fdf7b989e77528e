/*
 * Records a drawing stroke as points normalized to 1000 units of the view width, and turns them
 * back into pixels for any view size. The builder methods fill one PathDataModel, which getData
 * hands out as the same object. setSize must come before addPosition, since a width of 0 makes the
 * ratio zero.
 */
package com.pellalio.vcs.board;

import com.pellalio.vcs.board.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class DrawDataModel {
	private int width, height;
	static float SCALE = 1000;

	private PathDataModel data = new PathDataModel();

	public static class PathDataModel {
		public Color color = new Color();

		public float penWidth;
		public float ratioPenWidth;
		public int type;
		public int alpha;
		public String id;
		public String userId;
		public List<Position> positions = new ArrayList<DrawDataModel.Position>();

		public String content ="";
		/**
		 * Pen width scales with the shorter side: 720×1280 gives ratio 0.72, so ratioPenWidth 5
		 * becomes 3.6 px.
		 */
		public void setSize(int width, int height) {
			float ratio;
			if (width < height) {
				ratio = width / DrawDataModel.SCALE;
			} else {
				ratio = height / DrawDataModel.SCALE;
			}
			penWidth = ratioPenWidth * ratio;
			for (Position p : positions) {
				p.setSize(width, height);
			}
		}

		public boolean isEqual(PathDataModel pathDataModel) {
			return pathDataModel.id.equals(this.id)&&pathDataModel.userId.equals(this.userId);
		}

	}

	public DrawDataModel() {
		data.type = 0;
		data.penWidth = 5.0f;
		data.alpha = 255;
		data.id = CommonUtil.getRandomStr();
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * 为下一条数据做准备，有可能是简单数据，也有可能是复杂数据
	 */
	void next() {
		// A new id is drawn only when the stroke had more than one point; otherwise the next
		// stroke keeps this id.
		if (this.data.positions.size() > 1) {
			this.data.id = CommonUtil.getRandomStr();
		}
		this.data.positions.clear();
	}

	void setId(String id) {
		this.data.id = id;
	}

	void setType(int bt) {
		this.data.type = bt;
	}

	void setPenWidth(int width) {
		this.data.ratioPenWidth = width;
	}

	void setAlpha(int alpha) {
		this.data.alpha = alpha;
	}

	void setColor(int r, int g, int b) {
		this.data.color.r = r;
		this.data.color.g = g;
		this.data.color.b = b;
	}

	void addPosition(int x, int y) {
		float ratio = width / DrawDataModel.SCALE;
		Position position = new Position();
		// E.g. width 500 gives ratio 0.5, so x = 100 px becomes ratio_x 200; y also uses the width
		// ratio.
		position.ratio_x = x / ratio;
		position.ratio_y = y / ratio;
		if (this.data.positions.size() > 0) {
			Position last = this.data.positions.get(this.data.positions.size() - 1);
			float xd = last.ratio_x - position.ratio_x;
			xd = Math.abs(xd);
			float yd = last.ratio_y - position.ratio_y;
			yd = Math.abs(yd);
			// Skips points less than one unit (x plus y distance) from the previous point.
			if (xd + yd < 1) {
				return;
			}
		}
		// Types 0 and 100 keep every point; other types keep at most two, the start and the latest
		// end, in slot 1.
		if (this.data.type == 0 || this.data.type == 100) {
			this.data.positions.add(position);
		} else {

			if (this.data.positions.size() > 1) {
				this.data.positions.set(1, position);
			} else {
				this.data.positions.add(position);
			}
		}

	}

	void clear() {
		this.data.positions.clear();
	}

	static class Position {
		public float x;
		public float y;
		public float ratio_x;
		public float ratio_y;

		void setSize(int width, int height) {
			// Both axes use the width ratio, as in addPosition.
			float ratio = width / DrawDataModel.SCALE;
			this.x = this.ratio_x * ratio;
			this.y = this.ratio_y * ratio;
		}
	}

	PathDataModel getData() {
		return this.data;
	}

	public static class Color {
		public int r;
		public int g;
		public int b;
	}

}

/*
 * Describes one hot spot shape as a type code plus four generic integer parameters and a point
 * array, whose meaning depends on the type. SetRect fills the parameters as left, top, right and
 * bottom, while SetCircle fills them as center x, center y, radius and zero. SetPolygon sets only
 * the type and the point array and leaves the parameters alone. The named getters read the raw
 * parameter fields without checking the type, and Store and Load move the type, the four
 * parameters and the polygon through an Archive in one fixed order.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.HotSpotRegionType;
import com.sap.mdm.internal.util.Point;

public class HotSpotRegion extends Archivable implements Cloneable {
	/**
	 * Holds one of the HotSpotRegion type constants, which decides how the four parameters and the
	 * polygon are to be read.
	 */
	protected int m_type;
	protected int m_param1;
	protected int m_param2;
	protected int m_param3;
	protected int m_param4;
	protected Point[] m_polygon;

	public void Copy(Archivable src) {
		if (src instanceof HotSpotRegion) {
			HotSpotRegion source = (HotSpotRegion) src;
			this.m_type = source.m_type;
			this.m_param1 = source.m_param1;
			this.m_param2 = source.m_param2;
			this.m_param3 = source.m_param3;
			this.m_param4 = source.m_param4;
			this.m_polygon = (Point[]) CloneHelper.cloneArray(source.m_polygon, pointClass == null ? pointClass = loadClass("com.sap.mdm.internal.util.Point") : pointClass);
		} else {
			throw new java.lang.IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		HotSpotRegion out = new HotSpotRegion();
		out.Copy(this);
		return out;
	}

	public void Store(Archive arc) {
		if (!(arc.IsStoring())) {
			throw new java.lang.RuntimeException("Archive is not for storing");
		}
		{
			// Writes the type first, then the four parameters in order, then the polygon; Load
			// reads the same sequence.
			arc.StoreInt(m_type); arc.StoreInt(m_param1); arc.StoreInt(m_param2); arc.StoreInt(m_param3); arc.StoreInt(m_param4);
		}
		arc.StoreArray(m_polygon);
	}

	public void Load(Archive arc) {
		if (!(arc.IsLoading())) {
			throw new java.lang.RuntimeException("Archive is not for loading");
		}
		{
			m_type = arc.LoadInt(); m_param1 = arc.LoadInt(); m_param2 = arc.LoadInt(); m_param3 = arc.LoadInt(); m_param4 = arc.LoadInt();
		}
		m_polygon = (Point[]) arc.LoadArray(pointClass == null ? pointClass = loadClass("com.sap.mdm.internal.util.Point") : pointClass);
	}

	static Class pointClass = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException exc) {
			throw new java.lang.NoClassDefFoundError(exc.getMessage());
		}
	}

	private void InitVars() {
		m_polygon = new Point [0];
	}

	public HotSpotRegion(HotSpotRegion predecessor) {
		InitVars();
		Copy(predecessor);
	}

	public HotSpotRegion(int type, int param1, int param2, int param3, int param4, Point[] polygon) {
		InitVars();
		this.m_type = type;
		this.m_param1 = param1;
		this.m_param2 = param2;
		this.m_param3 = param3;
		this.m_param4 = param4;
		this.m_polygon = (Point[]) CloneHelper.cloneArray(polygon, pointClass == null ? pointClass = loadClass("com.sap.mdm.internal.util.Point") : pointClass);
	}

	/**
	 * A fresh region is marked invalid until SetCircle, SetRect or SetPolygon gives it a shape;
	 * its parameters stay 0 and its polygon is empty.
	 */
	public HotSpotRegion() {
		InitVars();
		m_type = HotSpotRegionType.HotSpotRegionTypeInvalid;
	}

	/**
	 * For example, SetCircle(50, 40, 25) leaves the parameters as 50, 40, 25 and 0, so GetCenterX
	 * returns 50 and GetRadius returns 25. Because the fields are shared, GetLeft also returns 50
	 * and GetRight returns 25.
	 */
	public void SetCircle(int centerX, int centerY, int radius) {
		m_type = HotSpotRegionType.HotSpotRegionTypeCircle;
		m_param1 = centerX;
		m_param2 = centerY;
		m_param3 = radius;
		m_param4 = 0;
	}

	/**
	 * For example, SetRect(10, 20, 110, 70) stores the four values in order. Width and height are
	 * not stored; they come out as 100 (GetRight minus GetLeft) and 50 (GetBottom minus GetTop).
	 */
	public void SetRect(int left, int top, int right, int bottom) {
		m_type = HotSpotRegionType.HotSpotRegionTypeRect;
		m_param1 = left;
		m_param2 = top;
		m_param3 = right;
		m_param4 = bottom;
	}

	/**
	 * Stores the given array itself and keeps the earlier four parameters, so a region first set
	 * as a rectangle still reports its old GetLeft value.
	 */
	public void SetPolygon(Point[] lines) {
		m_type = HotSpotRegionType.HotSpotRegionTypePolygon;
		m_polygon = lines;
	}

	// returns the shape type: 1 rectangle, 2 circle, 3 polygon
	public int GetType() {
		return m_type;
	}

	public boolean IsCircle() {
		return m_type == HotSpotRegionType.HotSpotRegionTypeCircle;
	}

	public boolean IsRect() {
		return m_type == HotSpotRegionType.HotSpotRegionTypeRect;
	}

	public boolean IsPolygon() {
		return m_type == HotSpotRegionType.HotSpotRegionTypePolygon;
	}

	/**
	 * These getters only rename the parameter fields and do not check the type, so on a polygon
	 * they return whatever the parameters last held.
	 */
	public int GetLeft() {
		return m_param1;
	}

	public int GetTop() {
		return m_param2;
	}

	public int GetRight() {
		return m_param3;
	}

	public int GetBottom() {
		return m_param4;
	}

	public int GetCenterX() {
		return m_param1;
	}

	public int GetCenterY() {
		return m_param2;
	}

	public int GetRadius() {
		return m_param3;
	}

	/**
	 * Copies point references into the caller's array, up to the shorter of the two lengths. With
	 * 5 stored points and a 3-slot array, only the first 3 points are written. With 3 points and a
	 * 5-slot array, the last 2 slots keep their old contents. A null argument or a null polygon
	 * copies nothing.
	 */
	public void GetPolygon(Point[] lines) {
		if (lines != null && m_polygon != null) {
			System.arraycopy(m_polygon, 0, lines, 0, Math.min(lines.length, m_polygon.length));
		}
	}

	public int getType() {
		return m_type;
	}

	public void setType(int value) {
		m_type = value;
	}

	public int getParam1() {
		return m_param1;
	}

	public void setParam1(int value) {
		m_param1 = value;
	}

	public int getParam2() {
		return m_param2;
	}

	public void setParam2(int value) {
		m_param2 = value;
	}

	public int getParam3() {
		return m_param3;
	}

	public void setParam3(int value) {
		m_param3 = value;
	}

	public int getParam4() {
		return m_param4;
	}

	public void setParam4(int value) {
		m_param4 = value;
	}

	public Point[] getPolygon() {
		return m_polygon;
	}

	public void setPolygon(Point[] value) {
		m_polygon = value;
	}
}

/*
 * An immutable value describing a slide: a type, a reversed flag, a strategy, a distance range
 * from minDistance to maxDistance, and a list of points.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Objects;

public final class SlideModel {
	public final int type;
	public final boolean reversed;
	public final int strategy;
	public final float minDistance;
	public final float maxDistance;
	public final List points;

	/**
	 * The single source for equals, hashCode and toString. A new field must be added here, in the
	 * same order, or equal models could differ in hash or text.
	 */
	public final Object[] getValues() {
		return new Object[]{Integer.valueOf(this.type), Boolean.valueOf(this.reversed), Integer.valueOf(this.strategy), Float.valueOf(this.minDistance), Float.valueOf(this.maxDistance), this.points};
	}

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof SlideModel)) {
			return false;
		}
		return CheckNpe.checkEqual(((SlideModel) obj).getValues(), getValues());
	}

	@Override
	public final int hashCode() {
		return Objects.hash(getValues());
	}

	@Override
	public final String toString() {
		// The six placeholders match the six values returned by getValues, in the same order.
		return CheckNpe.toStringFormat("SlideModel:%s,%s,%s,%s,%s,%s", getValues());
	}

	public SlideModel(int type, boolean reversed, int strategy, float minDistance, float maxDistance, List points) {
		CheckNpeV2.throwNpe1(points, 0);
		this.type = type;
		this.reversed = reversed;
		this.strategy = strategy;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		this.points = points;
	}
}

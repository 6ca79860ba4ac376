/*
 * Builds and paints a closed quarter-ring path around the centre of the drawing area, picking one
 * of four 90-degree spans from a direction enum and the colour from the shape code. draw casts its
 * argument to CanvasScope and direction to the enum class that shape selects, then reads two
 * lazily supplied numbers as the fill and stroke alpha inputs. Nothing is drawn when both numbers
 * are zero or the direction is null. The path runs along the outer arc forward and back along the
 * inner arc, and the same path is painted twice: once filled, once stroked.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.functions.Function1;

// Draws a quarter ring in one corner of the canvas: filled first, then stroked.
public final class ArcBorderDrawer implements Function1 {
   /**
    * Selects the branch in draw: 0 to 3 pick fixed cases, and any other value, negative ones
    * included, falls through to the default branch. It also fixes which enum class direction must
    * be, since each branch casts to a different one.
    */
   public final byte shape;
   /**
    * Must be null or an instance of the enum class the shape branch casts to; any other type makes
    * the cast in draw throw ClassCastException, and null draws nothing.
    */
   public final Enum direction;
   /**
    * Read through getValue on every draw and cast to Number, so the current value is used each
    * time; it feeds the fill colour with the 0.22 factor, and together with offsetValue decides
    * whether anything is drawn.
    */
   public final Lazy lengthValue;
   /**
    * Read on every draw like lengthValue; it feeds the stroke colour with the 0.55 factor.
    */
   public final Lazy offsetValue;
   /**
    * Radius of the outer arc in canvas units, measured from the centre of the drawing area rather
    * than from a corner.
    */
   public final float outerRadius;
   /**
    * Radius of the inner arc; when it is smaller than outerRadius the band is their difference
    * thick, e.g. 40 and 30 give a 10-unit band.
    */
   public final float innerRadius;

   public ArcBorderDrawer(Enum direction, Lazy lengthValue, Lazy offsetValue, float outerRadius, float innerRadius, byte shape) {
      super();
      this.shape = shape;
      this.direction = direction;
      this.lengthValue = lengthValue;
      this.offsetValue = offsetValue;
      this.outerRadius = outerRadius;
      this.innerRadius = innerRadius;
   }

   /**
    * Builds a fresh path on every call and issues two drawPath calls, so no path or colour state
    * survives between calls. Returns Unit.INSTANCE after drawing or skipping, and null only on the
    * unmatched-index branch.
    */
   @Override
   public final Object draw(Object target) {
      byte shape = this.shape;
      Unit INSTANCE = Unit.INSTANCE;
      float innerRadius = this.innerRadius;
      float outerRadius = this.outerRadius;
      Lazy offsetValue = this.offsetValue;
      Lazy lengthValue = this.lengthValue;
      Enum direction = this.direction;
      // All five branches run the same geometry; they differ only in the enum class, the
      // ordinal-to-index table and where the colour comes from.
      switch (shape) {
         case 0: {
            WarningCorner corner = (WarningCorner) direction;
            CanvasScope scope = (CanvasScope) target;
            // Early exit: when both lazy values are exactly 0 the path is not built at all; any
            // non-zero value, negative included, goes on to drawing.
            if (((Number) lengthValue.getValue()).floatValue() != 0.0F || ((Number) offsetValue.getValue()).floatValue() != 0.0F) {
               // Size is a packed long whose high 32 bits hold the width's float bits and low 32
               // bits the height's; halving both gives the centre, e.g. a 200 by 100 area yields
               // (100, 50).
               float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
               float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
               int index;
               // A null direction maps to -1 and skips drawing, since ordinal() cannot be called
               // on null.
               if (corner == null) {
                  index = -1;
               } else {
                  // The table turns the enum ordinal into an index; only 1 to 4 pick a span, -1
                  // skips drawing, and any other entry reaches the fail branch below.
                  index = WarningCornerMapping.warningCornerIndex[corner.ordinal()];
               }
               if (index != -1) {
                  float startAngle;
                  // Android measures arc angles clockwise from the positive x axis with y pointing
                  // down, so -135 starts a span centred straight up, 45 one centred straight down,
                  // 135 one centred left and -45 one centred right.
                  if (index == 1) {
                     startAngle = -135.0F;
                  } else if (index == 2) {
                     startAngle = 45.0F;
                  } else if (index == 3) {
                     startAngle = 135.0F;
                  } else if (index == 4) {
                     startAngle = -45.0F;
                  } else {
                     // Reached when the table yields a value other than -1 or 1 to 4; nothing is
                     // drawn and null is returned instead of Unit.
                     InsetsPaddingListener.fail();
                     return null;
                  }
                  // Both angles are converted to radians for Math.sin and Math.cos, while arcTo
                  // below takes the degree values directly.
                  double startRadians = Math.toRadians(startAngle);
                  float endAngle = startAngle + 90.0F;
                  double endRadians = Math.toRadians(endAngle);
                  // A new builder per call, so paths never accumulate segments from earlier draws.
                  PathBuilder builder = PathFactory.create();
                  double outer = outerRadius;
                  float startY = (float) (Math.sin(startRadians) * outer) + centerY;
                  Path path = builder.path;
                  // Starts at the outer arc's first point, the centre plus outerRadius times (cos,
                  // sin) of the start angle; with centre (100, 50), radius 40 and start -45 this
                  // is about (128.28, 21.72).
                  builder.moveTo((float) (Math.cos(startRadians) * outer) + centerX, startY);
                  // The builder keeps one optional RectF, created here on first use and then
                  // reused, so it holds the outer oval's bounds only until the inner bounds
                  // overwrite it below.
                  RectF outerRect = builder.rect;
                  if (outerRect == null) {
                     outerRect = new RectF();
                     builder.rect = outerRect;
                  }
                  outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, outerRadius + centerY);
                  // Appends the outer arc clockwise through 90 degrees; the current point already
                  // equals the arc start, so forceMoveTo false adds no visible joining segment.
                  // This must happen before the shared rect is reset for the inner oval.
                  path.arcTo(builder.rect, startAngle, 90.0F, false);
                  double inner = innerRadius;
                  // Radial edge from the outer arc's end to the inner circle at the end angle;
                  // with centre (100, 50), innerRadius 30 and end angle 45 it lands near (121.21,
                  // 71.21).
                  builder.lineTo((float) (Math.cos(endRadians) * inner) + centerX, (float) (Math.sin(endRadians) * inner) + centerY);
                  // builder.rect was set in the outer step, so this yields that same RectF, which
                  // is then overwritten with the inner bounds.
                  RectF innerRect = builder.rect;
                  if (innerRect == null) {
                     innerRect = new RectF();
                     builder.rect = innerRect;
                  }
                  innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                  // The negative sweep walks the inner arc back from the end angle to the start
                  // angle, so the outline goes out and back and encloses the band instead of
                  // crossing itself.
                  path.arcTo(builder.rect, endAngle, -90.0F, false);
                  // Closing adds the second radial edge, from the inner arc's start point back to
                  // the outer start point.
                  builder.close();
                  // Shape 0 takes its colour from a fixed ARGB constant through ColorConverter,
                  // converting it separately for the fill and the stroke.
                  long fillColor = ColorConverter.fromArgb(4294951175L);
                  // Fill pass with no stroke style; its colour comes from lengthValue and 0.22
                  // through AlphaColors.withAlpha.
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) lengthValue.getValue(), 0.22F, fillColor), null, 60);
                  long strokeColor = ColorConverter.fromArgb(4294951175L);
                  // Stroke pass over the same path, drawn after the fill so the outline lies on
                  // top; the width is 1.5 passed through scope.toPx, and the colour comes from
                  // offsetValue and 0.55.
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) offsetValue.getValue(), 0.55F, strokeColor),
                        new StrokeStyle(scope.toPx(1.5F), 0.0F, 0, 0, 30), 52);
               }
            }
            // Returned both after drawing and when a guard skipped drawing.
            return INSTANCE;
         }
         // Same steps as shape 0, with TipCorner, its own index table and the static tip accent
         // colour.
         case 1: {
            TipCorner corner = (TipCorner) direction;
            CanvasScope scope = (CanvasScope) target;
            if (((Number) lengthValue.getValue()).floatValue() != 0.0F || ((Number) offsetValue.getValue()).floatValue() != 0.0F) {
               float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
               float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
               int index;
               if (corner == null) {
                  index = -1;
               } else {
                  index = TipCornerMapping.tipCornerIndex[corner.ordinal()];
               }
               if (index != -1) {
                  float startAngle;
                  if (index == 1) {
                     startAngle = -135.0F;
                  } else if (index == 2) {
                     startAngle = 45.0F;
                  } else if (index == 3) {
                     startAngle = 135.0F;
                  } else if (index == 4) {
                     startAngle = -45.0F;
                  } else {
                     // As in shape 0, an unexpected table entry ends the call with null.
                     InsetsPaddingListener.fail();
                     return null;
                  }
                  double startRadians = Math.toRadians(startAngle);
                  float endAngle = startAngle + 90.0F;
                  double endRadians = Math.toRadians(endAngle);
                  PathBuilder builder = PathFactory.create();
                  double outer = outerRadius;
                  // The multiplication order differs from shape 0 but gives the same start point.
                  float startY = (float) (outer * Math.sin(startRadians)) + centerY;
                  Path path = builder.path;
                  builder.moveTo((float) (Math.cos(startRadians) * outer) + centerX, startY);
                  RectF outerRect = builder.rect;
                  if (outerRect == null) {
                     outerRect = new RectF();
                     builder.rect = outerRect;
                  }
                  outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, outerRadius + centerY);
                  path.arcTo(builder.rect, startAngle, 90.0F, false);
                  double inner = innerRadius;
                  builder.lineTo((float) (Math.cos(endRadians) * inner) + centerX, (float) (Math.sin(endRadians) * inner) + centerY);
                  RectF innerRect = builder.rect;
                  if (innerRect == null) {
                     innerRect = new RectF();
                     builder.rect = innerRect;
                  }
                  innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                  path.arcTo(builder.rect, endAngle, -90.0F, false);
                  builder.close();
                  // One accent value serves both passes, while shape 0 converts its constant once
                  // per pass.
                  long accent = TipColors.tipAccent;
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) lengthValue.getValue(), 0.22F, accent), null, 60);
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) offsetValue.getValue(), 0.55F, accent),
                        new StrokeStyle(scope.toPx(1.5F), 0.0F, 0, 0, 30), 52);
               }
            }
            return INSTANCE;
         }
         // Same steps, with BadgeCorner, its table and the badge accent colour.
         case 2: {
            BadgeCorner corner = (BadgeCorner) direction;
            CanvasScope scope = (CanvasScope) target;
            if (((Number) lengthValue.getValue()).floatValue() != 0.0F || ((Number) offsetValue.getValue()).floatValue() != 0.0F) {
               float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
               float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
               int index;
               if (corner == null) {
                  index = -1;
               } else {
                  index = BadgeCornerMapping.badgeCornerIndex[corner.ordinal()];
               }
               if (index != -1) {
                  float startAngle;
                  if (index == 1) {
                     startAngle = -135.0F;
                  } else if (index == 2) {
                     startAngle = 45.0F;
                  } else if (index == 3) {
                     startAngle = 135.0F;
                  } else if (index == 4) {
                     startAngle = -45.0F;
                  } else {
                     InsetsPaddingListener.fail();
                     return null;
                  }
                  double startRadians = Math.toRadians(startAngle);
                  float endAngle = startAngle + 90.0F;
                  double endRadians = Math.toRadians(endAngle);
                  PathBuilder builder = PathFactory.create();
                  double outer = outerRadius;
                  float startY = (float) (outer * Math.sin(startRadians)) + centerY;
                  Path path = builder.path;
                  builder.moveTo((float) (Math.cos(startRadians) * outer) + centerX, startY);
                  RectF outerRect = builder.rect;
                  if (outerRect == null) {
                     outerRect = new RectF();
                     builder.rect = outerRect;
                  }
                  outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, outerRadius + centerY);
                  path.arcTo(builder.rect, startAngle, 90.0F, false);
                  double inner = innerRadius;
                  builder.lineTo((float) (Math.cos(endRadians) * inner) + centerX, (float) (Math.sin(endRadians) * inner) + centerY);
                  RectF innerRect = builder.rect;
                  if (innerRect == null) {
                     innerRect = new RectF();
                     builder.rect = innerRect;
                  }
                  innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                  path.arcTo(builder.rect, endAngle, -90.0F, false);
                  builder.close();
                  long accent = BadgeColors.badgeAccent;
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) lengthValue.getValue(), 0.22F, accent), null, 60);
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) offsetValue.getValue(), 0.55F, accent),
                        new StrokeStyle(scope.toPx(1.5F), 0.0F, 0, 0, 30), 52);
               }
            }
            return INSTANCE;
         }
         // Same steps, with FocusCorner, its table and the focus accent colour.
         case 3: {
            FocusCorner corner = (FocusCorner) direction;
            CanvasScope scope = (CanvasScope) target;
            if (((Number) lengthValue.getValue()).floatValue() != 0.0F || ((Number) offsetValue.getValue()).floatValue() != 0.0F) {
               float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
               float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
               int index;
               if (corner == null) {
                  index = -1;
               } else {
                  index = FocusCornerMapping.focusCornerIndex[corner.ordinal()];
               }
               if (index != -1) {
                  float startAngle;
                  if (index == 1) {
                     startAngle = -135.0F;
                  } else if (index == 2) {
                     startAngle = 45.0F;
                  } else if (index == 3) {
                     startAngle = 135.0F;
                  } else if (index == 4) {
                     startAngle = -45.0F;
                  } else {
                     InsetsPaddingListener.fail();
                     return null;
                  }
                  double startRadians = Math.toRadians(startAngle);
                  float endAngle = startAngle + 90.0F;
                  double endRadians = Math.toRadians(endAngle);
                  PathBuilder builder = PathFactory.create();
                  double outer = outerRadius;
                  float startY = (float) (Math.sin(startRadians) * outer) + centerY;
                  Path path = builder.path;
                  builder.moveTo((float) (Math.cos(startRadians) * outer) + centerX, startY);
                  RectF outerRect = builder.rect;
                  if (outerRect == null) {
                     outerRect = new RectF();
                     builder.rect = outerRect;
                  }
                  outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, outerRadius + centerY);
                  path.arcTo(builder.rect, startAngle, 90.0F, false);
                  double inner = innerRadius;
                  builder.lineTo((float) (Math.cos(endRadians) * inner) + centerX, (float) (Math.sin(endRadians) * inner) + centerY);
                  RectF innerRect = builder.rect;
                  if (innerRect == null) {
                     innerRect = new RectF();
                     builder.rect = innerRect;
                  }
                  innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                  path.arcTo(builder.rect, endAngle, -90.0F, false);
                  builder.close();
                  long accent = FocusColors.focusAccent;
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) lengthValue.getValue(), 0.22F, accent), null, 60);
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) offsetValue.getValue(), 0.55F, accent),
                        new StrokeStyle(scope.toPx(1.5F), 0.0F, 0, 0, 30), 52);
               }
            }
            return INSTANCE;
         }
         // Every shape value other than 0 to 3 lands here and needs a MarkerCorner direction; the
         // colour comes from the marker accent.
         default: {
            MarkerCorner corner = (MarkerCorner) direction;
            CanvasScope scope = (CanvasScope) target;
            if (((Number) lengthValue.getValue()).floatValue() != 0.0F || ((Number) offsetValue.getValue()).floatValue() != 0.0F) {
               float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
               float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
               int index;
               if (corner == null) {
                  index = -1;
               } else {
                  index = MarkerCornerMapping.markerCornerIndex[corner.ordinal()];
               }
               if (index != -1) {
                  float startAngle;
                  if (index == 1) {
                     startAngle = -135.0F;
                  } else if (index == 2) {
                     startAngle = 45.0F;
                  } else if (index == 3) {
                     startAngle = 135.0F;
                  } else if (index == 4) {
                     startAngle = -45.0F;
                  } else {
                     InsetsPaddingListener.fail();
                     // Here too the unmatched index returns null rather than Unit.
                     return null;
                  }
                  double startRadians = Math.toRadians(startAngle);
                  float endAngle = startAngle + 90.0F;
                  double endRadians = Math.toRadians(endAngle);
                  PathBuilder builder = PathFactory.create();
                  double outer = outerRadius;
                  float startY = (float) (Math.sin(startRadians) * outer) + centerY;
                  Path path = builder.path;
                  builder.moveTo((float) (Math.cos(startRadians) * outer) + centerX, startY);
                  RectF outerRect = builder.rect;
                  if (outerRect == null) {
                     outerRect = new RectF();
                     builder.rect = outerRect;
                  }
                  outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, outerRadius + centerY);
                  path.arcTo(builder.rect, startAngle, 90.0F, false);
                  double inner = innerRadius;
                  builder.lineTo((float) (Math.cos(endRadians) * inner) + centerX, (float) (Math.sin(endRadians) * inner) + centerY);
                  RectF innerRect = builder.rect;
                  if (innerRect == null) {
                     innerRect = new RectF();
                     builder.rect = innerRect;
                  }
                  innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                  path.arcTo(builder.rect, endAngle, -90.0F, false);
                  builder.close();
                  long accent = MarkerColors.markerAccent;
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) lengthValue.getValue(), 0.22F, accent), null, 60);
                  CanvasScope.drawPath(scope, builder, AlphaColors.withAlpha((Number) offsetValue.getValue(), 0.55F, accent),
                        new StrokeStyle(scope.toPx(1.5F), 0.0F, 0, 0, 30), 52);
               }
            }
            return INSTANCE;
         }
      }
   }
}

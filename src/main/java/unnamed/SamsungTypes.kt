package unnamed

// The Samsung remote screen's (unnamed/Duration) own types, written from how it builds and reads them.

/** The connection failed or was closed; a is the text the status row shows. */
class ErrorState(@JvmField val a: String) : ConnectionState()

/** A pair the screen lists: a number key's label and key, or a pairing step's emoji and text. */
class OsHint(@JvmField val a: Any?, @JvmField val b: Any?)

/** A header shortcut: its label, icon and action. */
class NamedIcon(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** A colour tile's key (c picks its colour). */
class SwatchState(@JvmField val c: String)

/** The arm of the direction ring that is lit. */
enum class PanDirection { UP, RIGHT, DOWN, LEFT }

/**
 * The remote's actions, by the letters the layouts read: a picks the panel layout; b..f the ring's
 * up, down, left, right and OK; g..j the touch pad's swipes left, right, up and down; k a number
 * pad key; l, A, z, B, m the media row; n, o back and home beside the layout picker; p, q channel;
 * r, s volume; t, v, u the centre column; w the touch pad's tap; x Source; y Apps.
 */
class RemoteControls(
    @JvmField val a: Function1<Any?, Any?>, @JvmField val b: Action2, @JvmField val c: Action2, @JvmField val d: Action2, @JvmField val e: Action2,
    @JvmField val f: Action2, @JvmField val g: Action2, @JvmField val h: Action2, @JvmField val i: Action2, @JvmField val j: Action2,
    @JvmField val k: Function1<Any?, Any?>, @JvmField val l: Action2, @JvmField val m: Action2, @JvmField val n: Action2, @JvmField val o: Action2,
    @JvmField val p: Action2, @JvmField val q: Action2, @JvmField val r: Action2, @JvmField val s: Action2, @JvmField val t: Action2,
    @JvmField val u: Action2, @JvmField val v: Action2, @JvmField val w: Action2, @JvmField val x: Action2, @JvmField val y: Action2,
    @JvmField val z: Action2, @JvmField val A: Action2, @JvmField val B: Action2,
)

/** A linear gradient (colours, stops, start and end as packed offsets). */
class GradientBrush(colors: List<*>, stops: List<*>?, start: Long, end: Long) {
    @JvmField val brush = PhilipsUi.linearGradient(colors.map { (it as unnamed.samsung.Color2).color }, stops, start, end)
}

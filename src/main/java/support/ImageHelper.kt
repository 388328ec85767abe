/*
 * Implements several callback interfaces in one open class: database open-helper creation, bitmap
 * allocation and recycling, a digest hook, a corruption policy, message tracking and a
 * three-argument predicate. The companion holds helpers that run data migrations and their
 * clean-ups, pick a variance projection for an erased type parameter, and read a card's rounded
 * background from a holder. setCardElevation uses that background helper to push the elevation and
 * the card's inset flags into the drawable, then recomputes the content padding. No constructor
 * stores anything, so instances carry no state.
 */
package support

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import androidx.cardview.widget.CardView
import app.core.Holder
import bitmap.BitmapRecycler
import cache.KeyDigestUpdater
import card.RoundedBackground
import card.ShadowPadding
import db.OpenConfiguration
import db.OpenHelper
import db.OpenHelperFactory
import descriptors.GenericParameter
import io.reactivex.functions.Function3
import io.realm.internal.objectstore.OsObjectBuilder
import java.security.MessageDigest
import javatypes.JavaTypeAttr
import javatypes.TypeFlexibility
import pool.BitmapStore
import resolve.BuiltInsLookup
import store.CorruptedDataException
import store.CorruptionPolicy
import store.MigrationApi
import store.MigrationTransform
import tracking.MessageTracker
import types.ErasedUpperBound
import types.ProjectionVariance
import types.StarProjections
import types.TypeAttr
import types.TypeParameterUpperBoundEraser
import types.VarianceProjection

open class ImageHelper : OpenHelperFactory, BitmapRecycler, KeyDigestUpdater, BitmapStore, CorruptionPolicy,
    MessageTracker, Function3<Int, Boolean, Boolean, Boolean>
{
    // Reads the text attributes and builds the paints; none of the results are kept
    constructor(context: Context) {

        // Index 0 is the extra line spacing and index 1 the multiplier, following this array's
        // order; unset values fall back to 0 px and 1.0.
        val styleable = context.obtainStyledAttributes(
            null,
            intArrayOf(
                android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier
            ),
            0,
            0
        )

        val lineSpacingExtra = styleable.getDimensionPixelSize(0, 0)
        val lineSpacingMultiplier = styleable.getFloat(1, 1.0f)
        // The typed array is recycled after both reads, and the values survive only in locals.
        styleable.recycle()
        // Converts 2 dp to pixels: at 480 dpi, 480 * 2 / 160 = 6 px.
        val calcBorderWidth = Math.round(context.resources.displayMetrics.densityDpi * 2.0f / 160.0f)

        val paint = TextPaint()
        paint.setAntiAlias(true)
        paint.setSubpixelText(true)

        val paint2 = Paint()
        paint2.setAntiAlias(true)
        paint2.setStyle(Paint.Style.FILL)

        val paint3 = Paint()
        paint3.setAntiAlias(true)
        paint3.setFilterBitmap(true)
    }

    /**
     * Builds an instance without reading or storing the colours or the animator.
     */
    constructor(colors: IntArray, rippleAnimator: ValueAnimator)

    constructor()

    companion object {
        // The transform may fill cleanUps while the store updates its data; clean-ups run only
        // after updateData returns, so a throwing update skips all of them.
        suspend fun runMigrations(migrations: List<*>, api: MigrationApi) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationTransform(migrations, cleanUps, null))

            // Runs every clean-up, keeping the first failure and suppressing the later ones
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        // Non-Java attributes always get an out-projection of the erased bound; Java attributes
        // are first made inflexible unless raw, and then the flexibility ordinal picks the result.
        fun computeProjection(
            typeParameter: GenericParameter,
            typeAttr: TypeAttr,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: ErasedUpperBound
        ): VarianceProjection {
            if (typeAttr !is JavaTypeAttr) {
                return VarianceProjection(erasedUpperBound, ProjectionVariance.OUT_VARIANCE)
            }

            var attr: JavaTypeAttr = typeAttr
            if (!attr.isRaw) {
                attr = attr.withFlexibility(TypeFlexibility.INFLEXIBLE)
            }

            // Ordinals 0 and 1 share one branch, ordinal 2 gives an invariant projection of the
            // erased bound, and any other ordinal throws.
            val flexibility = attr.flexibility.ordinal
            if (flexibility != 0 && flexibility != 1) {
                if (flexibility != 2) {
                    throw NoWhenBranchMatchedException()
                }
                return VarianceProjection(erasedUpperBound, ProjectionVariance.INVARIANT)
            } else {
                // An out-capable parameter is out-projected when the bound's constructor has
                // parameters and star-projected when it has none; otherwise the result is
                // invariant Nothing.
                if (typeParameter.variance.allowsOutPosition) {
                    val parameters = erasedUpperBound.constructor.parameters
                    if (parameters.isNotEmpty()) {
                        return VarianceProjection(erasedUpperBound, ProjectionVariance.OUT_VARIANCE)
                    }

                    return StarProjections.create(typeParameter, attr)
                }
                return VarianceProjection(BuiltInsLookup.builtIns(typeParameter).nothingType, ProjectionVariance.INVARIANT)
            }
        }

        // The holder's primary object must be a RoundedBackground, or the cast throws
        // ClassCastException.
        fun getBackgroundDrawable(holder: Holder): RoundedBackground {
            return holder.primary as RoundedBackground
        }
    }

    fun setStringProperty(key: Long, value: Any?) {
        OsObjectBuilder.a(key, value as String?)
    }

    fun setCardElevation(holder: Holder, elevation: Float) {
        val backgroundDrawable = getBackgroundDrawable(holder)
        val useCompatPadding = (holder.secondary as CardView).useCompatPadding
        val preventCornerOverlap = (holder.secondary as CardView).preventCornerOverlap
        // The drawable is updated only when the elevation or either flag changed, so a repeated
        // call skips recomputing bounds and redrawing.
        if (elevation != backgroundDrawable.padding ||
            backgroundDrawable.insetForPadding != useCompatPadding ||
            backgroundDrawable.insetForRadius != preventCornerOverlap
        ) {

            backgroundDrawable.padding = elevation
            backgroundDrawable.insetForPadding =
                useCompatPadding
            backgroundDrawable.insetForRadius =
                preventCornerOverlap
            backgroundDrawable.updateBounds(null)
            backgroundDrawable.invalidateSelf()
        }

        // Without compat padding the content is not inset at all.
        if (!(holder.secondary as CardView).useCompatPadding) {
            holder.setContentPadding(0, 0, 0, 0)
            return
        }

        val padding = (holder.primary as RoundedBackground).padding
        val radius: Float = (holder.primary as RoundedBackground).radius
        val cardView = holder.secondary as CardView

        val overlap = cardView.preventCornerOverlap

        // Shadow paddings are rounded up to whole pixels, so 4.2 becomes 5; the horizontal value
        // goes left and right and the vertical value top and bottom.
        val horizontal: Int =
            kotlin.math.ceil(
                ShadowPadding.horizontalPadding(
                    padding,
                    radius, overlap
                )
            ).toInt()
        val vertical: Int =
            kotlin.math.ceil(ShadowPadding.verticalPadding(padding, radius, overlap)).toInt()
        holder.setContentPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Leaves the digest unchanged, so this value adds nothing to the key bytes.
     */
    override fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun createBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Allocates a new bitmap exactly as createBitmap does, so no existing memory is reused.
     */
    override fun createDirtyBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Frees the bitmap's pixel memory, after which the bitmap can no longer be drawn.
     */
    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Always rethrows the corruption exception, so no replacement value is ever returned.
     */
    override fun throwError(dispatchMessage: CorruptedDataException): Any? {
        throw dispatchMessage
    }

    override fun completeConversion() {
    }

    /**
     * Returns true only when the count exceeds 10 and both flags are false: (11, false, false)
     * gives true, while (10, false, false) gives false.
     */
    override fun apply(isPending: Int, isPlaying: Boolean, isInConversion: Boolean): Boolean {
        return isPending > 10 && !isPlaying && !isInConversion
    }

    /**
     * Each call builds a new helper, passing the configuration's values in constructor order:
     * context, name, callback, then the no-backup-directory and data-loss flags.
     */
    override fun buildRequest(push: OpenConfiguration): OpenHelper {
        val source = push.name
        val source2 = push.callback
        val source3 = push.context
        val callback = push.useNoBackupDirectory
        val observeScheduler = push.allowDataLossOnRecovery
        return DatabaseOpenHelper(source3, source, source2, callback, observeScheduler)
    }

    /**
     * Ignores the index, so nothing is tracked.
     */
    override fun trackMessage(index: Int) {

    }

}

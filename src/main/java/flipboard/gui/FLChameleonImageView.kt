package flipboard.gui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** An icon whose tint DisplayUtil.applyChameleonColors sets to suit what it is drawn over. */
class FLChameleonImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)

package app.sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet of options. */
class SheetDialog(context: Context) : BottomSheetDialog(context)

package dialogs

import android.app.Dialog
import android.content.Context

/** A plain dialog that shows the layout it is given (the main screen's rating dialog). */
class ViewDialog(context: Context) : Dialog(context)

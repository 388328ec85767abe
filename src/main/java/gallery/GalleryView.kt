package gallery

import app.messages.ui.MainPresenterContract

/** The gallery screen as its view model sees it. */
interface GalleryView : MainPresenterContract<Any>

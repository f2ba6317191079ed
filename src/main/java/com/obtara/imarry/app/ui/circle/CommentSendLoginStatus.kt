package com.obtara.imarry.app.ui.circle

/**
 * The comment button's dialog, opened once the user's certification allows commenting.
 */
class CommentSendLoginStatus(activity: CircleInfoActivity) : CommentSendStatus(activity)

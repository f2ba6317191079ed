package com.mp.imarry.main.home.adapter

/**
 * Load-more footer of the own-homepage moments list; the same footer as the home list.
 */
class CustomHomeMoreAdapter : CustomLoadMoreAdapter()

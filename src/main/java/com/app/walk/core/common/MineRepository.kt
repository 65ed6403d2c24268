package com.app.walk.core.common

/**
 * Repository of the Mine tab; its data (the user's name and cash) comes through the task
 * provider, so it holds only the page it was made for.
 */
class MineRepository(val page: Int)

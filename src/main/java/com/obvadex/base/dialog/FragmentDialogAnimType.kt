/*
 * Lists a dialog's entrance choices: a fade, or entry from one of four sides.
 */
package com.obvadex.base.dialog

/**
 * How an AbstractFragmentDialog's window comes in.
 */
enum class FragmentDialogAnimType {
    FADE_IN, LEFT_IN, TOP_IN, RIGHT_IN, BOTTOM_IN
}

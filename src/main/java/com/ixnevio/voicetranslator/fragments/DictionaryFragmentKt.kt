package com.ixnevio.voicetranslator.fragments

/**
 * Bundle keys with the same strings the fragments read as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

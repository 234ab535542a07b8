package com.ixnevio.voicetranslator.fragments

/**
 * Bundle keys with the same strings PhraseBooksFragment.onCreate reads as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

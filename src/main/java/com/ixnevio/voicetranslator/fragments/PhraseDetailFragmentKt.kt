package com.ixnevio.voicetranslator.fragments

/**
 * Bundle keys paired with "param1" and "param2" argument strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

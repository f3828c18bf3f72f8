/*
 * Declares a HistoryListFragment subclass that adds and overrides nothing.
 */
package com.soldarel.connect.fragments

class CertificateFragment : HistoryListFragment()

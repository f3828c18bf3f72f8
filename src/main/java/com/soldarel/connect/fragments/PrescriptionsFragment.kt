/*
 * Lists only records whose type is "Prescription", ignoring case.
 */
package com.soldarel.connect.fragments

class PrescriptionsFragment : HistoryListFragment("Prescription")

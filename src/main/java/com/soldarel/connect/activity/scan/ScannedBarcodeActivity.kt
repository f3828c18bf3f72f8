/*
 * Screen that only supplies the scan title string to InfoActivity and declares no intent factory.
 */
package com.soldarel.connect.activity.scan

import com.soldarel.connect.R
import com.soldarel.connect.activity.InfoActivity

class ScannedBarcodeActivity : InfoActivity(R.string.patient_scan)

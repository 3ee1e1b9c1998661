package com.caltavo.sxunco.data.remote.dto

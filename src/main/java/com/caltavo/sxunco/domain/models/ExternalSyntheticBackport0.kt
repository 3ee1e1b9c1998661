package com.caltavo.sxunco.domain.models

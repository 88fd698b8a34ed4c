{
 "posts": [
  {
   "message": "Compass 5",
   "applink": "https://play.google.com/store/apps/details?id=com.example.compass.5",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Scanner 5",
   "applink": "https://play.google.com/store/apps/details?id=com.example.scanner.5",
   "appicon": "https://apps.example/icons/2.png"
  },
  {
   "message": "Timer 5",
   "applink": "https://play.google.com/store/apps/details?id=com.example.timer.5",
   "appicon": "https://apps.example/icons/3.png"
  },
  {
   "message": "Notes 5",
   "applink": "https://play.google.com/store/apps/details?id=com.example.notes.5",
   "appicon": "https://apps.example/icons/4.png"
  }
 ]
}

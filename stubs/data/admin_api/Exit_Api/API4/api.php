{
 "posts": [
  {
   "message": "Radio 4",
   "applink": "https://play.google.com/store/apps/details?id=com.example.radio.4",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Compass 4",
   "applink": "https://play.google.com/store/apps/details?id=com.example.compass.4",
   "appicon": "https://apps.example/icons/2.png"
  },
  {
   "message": "Scanner 4",
   "applink": "https://play.google.com/store/apps/details?id=com.example.scanner.4",
   "appicon": "https://apps.example/icons/3.png"
  }
 ]
}

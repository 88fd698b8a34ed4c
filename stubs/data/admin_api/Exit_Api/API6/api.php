{
 "posts": [
  {
   "message": "Scanner 6",
   "applink": "https://play.google.com/store/apps/details?id=com.example.scanner.6",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Timer 6",
   "applink": "https://play.google.com/store/apps/details?id=com.example.timer.6",
   "appicon": "https://apps.example/icons/2.png"
  }
 ]
}

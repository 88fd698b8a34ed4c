{
 "posts": [
  {
   "message": "Start Notes",
   "applink": "https://play.google.com/store/apps/details?id=com.example.start.notes",
   "appicon": "http://api.example/icons/1.png"
  },
  {
   "message": "Start Torch",
   "applink": "https://play.google.com/store/apps/details?id=com.example.start.torch",
   "appicon": "http://api.example/icons/2.png"
  },
  {
   "message": "Start Clock",
   "applink": "https://play.google.com/store/apps/details?id=com.example.start.clock",
   "appicon": "http://api.example/icons/3.png"
  }
 ]
}
